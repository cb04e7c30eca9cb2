// Stand-in for Nokia's UI API (com.nokia.mid.ui), which no registry serves: only what the game calls,
// DirectUtils.getDirectGraphics(g).drawImage(image, x, y, anchor, manipulation), drawn with MIDP 2.0's
// Graphics.drawRegion; manipulation FLIP_HORIZONTAL (8192) mirrors the image.
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DirectUtils {

    public static DirectGraphics getDirectGraphics(final Graphics g) {
        return new DirectGraphics() {
            public void drawImage(Image image, int x, int y, int anchor, int manipulation) {
                int transform = (manipulation & FLIP_HORIZONTAL) != 0 ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE;
                g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
            }
        };
    }
}
