/*
 * Holds the camera list from a response: an access token plus one VideoItem per camera. No setters
 * exist, so values come only from whatever fills the fields.
 */
package com.renlevio.iioteem.zhynapp.ui.model;

import java.util.List;

/**
 * Result (inside HttpResult) of vedio-app/current: the cameras of a scene.
 */
public class VideoListModel {

    private String accessToken;
    private List<VideoItem> videoList;

    public String getAccessToken() {
        return accessToken;
    }

    public List<VideoItem> getVideoList() {
        return videoList;
    }

    /**
     * One camera with a display name, a stream address and a snapshot address; any field nothing
     * fills stays null.
     */
    public static class VideoItem {

        private String name;
        private String videoUrl;
        private String photoUrl;

        public String getName() {
            return name;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }
    }
}
