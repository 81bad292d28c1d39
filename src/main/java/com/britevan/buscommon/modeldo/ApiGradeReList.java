package com.britevan.buscommon.modeldo;

/**
 * A reward of a grade (GradeRelistAdapter): type 2 a privilege for number days, 3 an item number
 * times, 4 number free short videos, else number coins; its title and image.
 */
public class ApiGradeReList {
    public int type;
    public int number;
    public String title;
    public String img;
}
