/*
 * A shared scene whose behavior follows game.state. State 2 shows a loading bar filled by
 * game.counter, state 3 a dark menu with one button, and state 5 a scrollable red list of lines
 * wrapped from game.message. onExit prepares data by state (wrapped text and background for 5, a
 * random pick for 2), and onEnter clears it again (text for 5, selection for 3). Confirm keys in
 * states 3 and 5 set game.pendingAction = 1.
 */
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuScreen implements GameScene {
	GameCanvas game;

	static MenuScreen instance = null;

	Image menuImage;

	String[] items;

	int[] itemIds;

	SaveManager recordStore;

	Vector textLines;

	int scrollIndex = 0;

	Image spriteImage;

	byte randomIndex;

	/**
	 * Kept between pickRandom calls; it starts at 0, so the chain of picks is the same each time
	 * the class is freshly loaded.
	 */
	long seed = 0;

	public static MenuScreen getInstance(GameCanvas game) {
		if (instance == null) {
			instance = new MenuScreen(game);
		}
		return instance;
	}

	public MenuScreen(GameCanvas game) {
		this.game = game;
	}

	public void onEnter() {
		switch (game.state) {
		case 5:
			clearText();
			break;
		case 3:
			clearSelection();
			break;
		}
	}

	void clearText() {
		textLines = null;
		game.message = "";
	}

	void clearSelection() {
		items = null;
		itemIds = null;
		recordStore = null;
	}

	public void onExit() {
		switch (game.state) {
		case 5:
			loadText();
			break;
		case 2:
			pickRandom();
			break;
		}
	}

	/**
	 * Draws one value as Math.abs(nextInt()) % 6 and saves the generator's next long as the seed
	 * for the following call.
	 */
	void pickRandom() {
		Random n = new Random(seed);
		randomIndex = (byte) (Math.abs(n.nextInt()) % 6);
		seed = n.nextLong();
	}

	void loadText() {
		textLines = GameMidlet.wrapText(game.message, 140,
				game.font);
		menuImage = GameMidlet.loadImage(menuImage, "/menu.png" );
		
		// Each new text starts at its first line.
		scrollIndex = 0;
	}

	public void onPause() {

	}

	public void render(Graphics gr) {
		switch (game.state) {
		case 3:
			paintMenu(gr);
			break;
		case 2:
			paintLoading(gr);
			break;
		case 5:
			paintTextList(gr);
			break;
		}
	}
	void paintTextList(Graphics g) {
		
			int oc = g.getColor();

			g.drawImage(menuImage, 0, 0, 0);
			
			if (textLines != null) {
				g.setColor(0xff0000);
				int y = 20;
				// Shows at most ten lines from scrollIndex, 15 pixels apart, starting at y 20.
				for (int i = 0; i < 10; i++) {
					if (scrollIndex + i >= textLines.size()) {
						break;
					}
					g.drawString((String) textLines.elementAt(scrollIndex + i),
							18, y, 0);
					y += 15;
				}
			}
			g.setColor(oc);
	}

	void paintMenu(Graphics g) {
		g.getColor();
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 176, 208);

		g.setColor(0xffcc00);
		int y = 10;
		int lines = 10;
		for (int i = 0; i < lines; i++) {
			y += 18;
		}
		
		GameMidlet.drawButton(g, 0, 185, 40, 20,
				0x944242, 0xffab2d);
	}

	void paintLoading(Graphics g) {
		g.setColor(0);
		g.fillRect(0, 0, 240, 320);
		g.setColor(0x0f529e);
		g.fillRect(68, 128, 104, 8);
		g.setColor(0xffffff);
		g.fillRect(69, 129, 102, 6);
		g.setColor(0x1c345f);
		// The fill is game.counter pixels wide inside the white track, which spans 102 pixels from
		// x 69.
		g.fillRect(70, 130, game.counter, 4);
	}

	public void onKeyPressed(int keycode) {
		switch (game.state) {
		case 3:
			handleMenuKey(keycode);
			break;
		case 5:
			handleTextListKey(keycode);
			break;
		}
	}

	void handleTextListKey(int keycode) {
		switch (keycode) {
		case -6:
		case -5:
		case 53:
			game.pendingAction = 1;
			break;
		// Keys -1 and -2 step scrollIndex back or forward and wrap at either end; they do nothing
		// before textLines is built.
		case -1:
			if (textLines != null) {
				scrollIndex--;
				if (scrollIndex < 0) {
					scrollIndex = textLines.size() - 1;
				}
			}
			break;
		case -2:
			if (textLines != null) {
				scrollIndex++;
				if (scrollIndex >= textLines.size()) {
					scrollIndex = 0;
				}
			}
			break;
		}
	}

	void handleMenuKey(int keycode) {
		switch (keycode) {
			case -6:
			case -5:
			case 53:
				game.pendingAction = 1;
				break;
		}

	}

	public void onKeyReleased(int keycode) {

	}

	public void onUpdate() {

	}

	public void onResume() {

	}
}
