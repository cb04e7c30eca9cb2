/*
 * Callbacks a scene implements: frame update, drawing, key events, enter, exit, pause, resume.
 */
import javax.microedition.lcdui.Graphics;

public interface GameScene {

    void onUpdate();

    void render(Graphics g);

    void onKeyPressed(int keyCode);

    void onKeyReleased(int keyCode);

    void onEnter();

    void onExit();

    void onPause();

    void onResume();
}
