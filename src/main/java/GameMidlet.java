import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet {
    public static boolean soundEnabled = false;
    GameCanvas canvas;

    protected void startApp() {
        if (canvas == null) {
            canvas = new GameCanvas(this);
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    // Nothing is held while paused: the canvas gets hideNotify and showNotify and goes on when shown again.
    protected void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        canvas.stop();
    }

    // Loads an image once: an image already loaded is returned as it is.
    public static Image loadImage(Image image, String path) {
        if (image == null) {
            try {
                image = Image.createImage(path);
            } catch (IOException e) {
                System.out.println(path + ": " + e);
            }
        }
        return image;
    }

    // Reads the next image of a pack (/1.s, /2.s): after skip bytes, a 4-byte length, then the PNG bytes.
    // The entry is always read, so that the stream stays in order; an image already loaded is kept.
    public static Image loadImage(Image image, int skip, InputStream stream) {
        try {
            DataInputStream in = new DataInputStream(stream);
            in.skipBytes(skip);
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            if (image == null) {
                image = Image.createImage(data, 0, data.length);
            }
        } catch (IOException e) {
            System.out.println(e.toString());
        }
        return image;
    }

    public static Vector wrapText(String text, int width, Font font) {
        return GameScreen.wrapText(text, width, font);
    }

    // Draws frame number frame of a sheet of frameWidth x frameHeight frames, laid out left to right, row by row.
    public static void drawFrame(Graphics g, Image sheet, int x, int y, int frameWidth, int frameHeight, int frame) {
        int perRow = sheet.getWidth() / frameWidth;
        int sx = (frame % perRow) * frameWidth;
        int sy = (frame / perRow) * frameHeight;
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        g.clipRect(x, y, frameWidth, frameHeight);
        g.drawImage(sheet, x - sx, y - sy, 0);
        g.setClip(cx, cy, cw, ch);
    }

    public static void drawButton(Graphics g, int x, int y, int width, int height, int fillColor, int borderColor) {
        g.setColor(fillColor);
        g.fillRoundRect(x, y, width, height, 6, 6);
        g.setColor(borderColor);
        g.drawRoundRect(x, y, width, height, 6, 6);
    }

    // A framed panel; a highlighted one is filled brighter.
    public static void drawPanel(Graphics g, int x, int y, int width, int height, boolean highlighted) {
        g.setColor(highlighted ? GameConstants.COLOR_5 : GameConstants.COLOR_4);
        g.fillRect(x, y, width, height);
        g.setColor(highlighted ? GameConstants.COLOR_1 : GameConstants.COLOR_2);
        g.drawRect(x, y, width, height);
    }

    // A panel filled with an image repeated across its width.
    public static void drawImagePanel(Graphics g, int x, int y, int width, int height, Image image, boolean framed) {
        int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
        g.clipRect(x, y, width, height);
        for (int i = x; i < x + width; i += image.getWidth()) {
            g.drawImage(image, i, y, 0);
        }
        g.setClip(cx, cy, cw, ch);
        if (framed) {
            g.setColor(GameConstants.COLOR_3);
            g.drawRect(x, y, width, height);
        }
    }
}
