package com.britevan.commonview.player;

import com.britevan.libuser.model.AppUserMusicDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's playlist, shared by the music window and its player.
 */
public class PlaylistManager {

    private static final PlaylistManager INSTANCE = new PlaylistManager();

    private final List<AppUserMusicDTO> list = new ArrayList<>();

    public static PlaylistManager getInstance() {
        return INSTANCE;
    }

    public List<AppUserMusicDTO> getList() {
        return list;
    }
}
