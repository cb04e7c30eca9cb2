// Stand-in for Nokia's UI API (com.nokia.mid.ui): the one call the game makes on a DirectGraphics.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Image;

/**
 * Declares only drawImage and FLIP_HORIZONTAL. Nokia's interface declares many more members.
 */
public interface DirectGraphics {
    int FLIP_HORIZONTAL = 8192;

    void drawImage(Image image, int x, int y, int anchor, int manipulation);
}
