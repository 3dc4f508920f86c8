package com.lorlanex.android.platform.poster.model;

/**
 * The poster of a screen's scene, as the poster share window draws it. A screen that has more to
 * say than a plain poster sets its title.
 */
public class ScenePoster {
    public String title = "";
}
