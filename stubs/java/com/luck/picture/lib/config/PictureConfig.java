// Stand-in for the PictureSelector library's PictureConfig: request code and selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Request code for picking pictures. */
    public static final int CHOOSE_REQUEST = 188;
    /** One picture, chosen with a tap. */
    public static final int SINGLE = 1;
    /** Several pictures, ticked and then confirmed. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
