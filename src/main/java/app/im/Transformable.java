/*
 * Declares option chaining through withOption and reading a Session through getResult.
 */
package app.im;

public interface Transformable {

    Transformable withOption(OptionKey<?> optionKey);

    Session getResult();
}
