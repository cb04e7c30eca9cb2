/*
 * Runs an opening sequence as a state machine in the field state. It starts at state 2, where a
 * logo drops, bounces and fades in a caption. State 3 asks whether to turn on background music,
 * state 4 scrolls a prologue under an intro image, and state 5 clears the screen and asks the
 * canvas to move on (state 1 draws the title on white with transitions). onExit does the setup
 * that render relies on: the frame table, the images and the wrapped text. onPause advances the
 * animation one tick at a time, render draws and makes some time-driven state changes, and
 * onKeyPressed handles the prompt and skipping.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameScreen implements GameScene {
	/**
	 * Tick counter for states 0 and 1; render sets it to -1 in state 5, which the next onPause
	 * turns into game.pendingAction = 1.
	 */
	byte timer = 0;
	int frameCount, textHeight;
	byte state = 2;
	
	GameCanvas game;
	static GameScreen instance = null;
	boolean logoLoaded;
	
	/**
	 * Each row of frameRects is {x, y, width, height} inside titleImage, so index 2 is the width
	 * and 3 the height.
	 */
	int frameWidth ( int frameno ) {
		return frameRects[frameno][2];
	}

	int frameHeight ( int frameno ) {
		return frameRects[frameno][3];
	}

	public static GameScreen getInstance(GameCanvas game) {
		if (instance == null) {
			instance = new GameScreen(game);
		}
		return instance;
	}

	public GameScreen(GameCanvas game) {
		this.game = game;
	}

	/**
	 * Drops both image references; onExit loads them again.
	 */
	public void onEnter() {
		titleImage = null;
		
		introImage = null;	
	}

	public void onExit() {
		lines = null;
		// Wraps the prologue to 210 pixels in a small, plain, proportional MIDP font; each '&'
		// starts a new line, and the four spaces after it indent that paragraph.
		lines = wrapText(
		"    很久以前，大陆上的人类与魔神之间发生了一场争夺霸权的“魔神战争”，最终人类获得了" +
		"胜利，他们代替消亡了的魔族统治着整个大陆。&    自从那场人与魔神之间的战争结束之后。" +
		"那六位引导着人类取得胜利的英雄被人们尊称为“六英雄”，而他们为了使整个大陆能长久" +
		"地和平繁荣下去，在大陆上划分出了形形色色的地区与国家。&    由英雄哈尔特建立的武勇之国“瓦里斯王国”。&    圣女艾莉米之圣名广播的西方艺术之国“艾特鲁利亚”。&    聚集在圣骑士巴利冈故乡依利亚的骑士们所建立的“火焰骑士团”。&    狂战士奥贝巴恩的埋骨之地，野蛮人聚居的未开发地“西方群岛”。&    大贤者阿多斯所建立的知识之国“那巴斯坦”。&    还有就是，勇者萨兰的后人们所建立的“利米娅同盟”。" +
		"&    大陆历780年……&    长期以来维持着的大陆的和平似乎还一如既往的保持着……&    " +
		"利米娅同盟里的一员，萨雷侯爵领，是一个长期与战乱无缘的地方，" +
		"但现在却笼罩上了一层让人不安的阴云。有着明君之称，被领内民众崇拜的萨雷侯爵法雷尔，与自己配下的骑士一起谜一般的失踪了。" +
		"&    一个月过去了侯爵的下落依然不明，而与此同时“侯爵已死”之类的流言已流传了开来。" +
		"但是，侯爵的儿子却一直坚信着父亲安然无恙，并决定出外旅行寻找下落不明的父亲。" +
		"费雷的公子法恩，日后的利米娅第一骑士，他的旅行现在开始了……"
		, 210, Font.getFont(64, 0, 8));
		// With scroll 0 the first line starts at y 320, just below the visible area.
		scrollY = 0;
		
		game.frameDelay = 30;
		game.resetTransition();
		
		// Sheet rectangles indexed by frameIndex; frames 0 to 7 are shown in turn at posY, and
		// frame 8 is drawn at bottomY once stage2Done is set.
		frameRects = new int[][] { 
				{ 0, 0, 15, 29 }, 
				{ 15, 0, 17, 26 }, 
				{ 32, 0, 24, 15 }, 
				{ 32, 15, 29, 16 }, 
				{ 61, 0, 40, 39 }, 
				{ 101, 0, 43, 52 }, 
				{ 0, 31, 33,  31 }, 
				{ 0, 62, 88, 77 }, 
				{ 88, 52, 50, 51 } };
		
		
		titleImage = GameMidlet.loadImage(titleImage, "/lxs.png" );
		stepCounter = 0;
		slideOffset = 0;
		posY = 0;
		targetY = 212;
		frameIndex = 0;
		stage2Done = false;
		fallSpeed = 0;
		bottomY = 0;
		
		
		loadImages();
		
	}

	void loadImages() {
		introImage = GameMidlet.loadImage(introImage, "/intro.png");
		GameMenuScreen.endImages = new Image[3];
		GameMenuScreen.phaseImages = new Image[5];
		GameMenuScreen.logoImages = new Image[3];
		// One stream is passed to every call in a fixed order and is closed only after the last
		// read, so this order decides which field gets each read.
		InputStream is = getClass().getResourceAsStream("/1.s");
		GameMenuScreen.logoImages[0] = GameMidlet.loadImage(
				GameMenuScreen.logoImages[0], 0, is);
		GameMenuScreen.splashImage =GameMidlet.loadImage(
				GameMenuScreen.splashImage, 0, is);
		
		GameMenuScreen.phaseImages[3] = GameMidlet.loadImage(GameMenuScreen.phaseImages[3], 0, is);
		GameMenuScreen.phaseImages[2] = GameMidlet.loadImage(GameMenuScreen.phaseImages[2], 0, is);
		GameMenuScreen.phaseImages[1] = GameMidlet.loadImage(GameMenuScreen.phaseImages[1], 0, is);
		GameMenuScreen.phaseImages[0] = GameMidlet.loadImage(GameMenuScreen.phaseImages[0], 0, is);
		GameMenuScreen.endImages[1] = GameMidlet.loadImage(GameMenuScreen.endImages[1], 0, is);
		GameMenuScreen.endImages[0] = GameMidlet.loadImage(GameMenuScreen.endImages[0], 0, is);
		GameMenuScreen.particleImage = GameMidlet.loadImage(GameMenuScreen.particleImage, 0, is);
		
		try {
			// A failed close is ignored because every read has already happened.
			is.close();
		} catch (IOException e) {
		}
		is = null;
		
	}

	/**
	 * Per-tick logic for the whole screen lives here; onUpdate is empty.
	 */
	public void onPause() {
		if (timer == -1) {
			game.pendingAction = 1;
		}
		if (state == 0) {
			if (timer <= 30)
				timer++;
		} else if (state == 4) {
			// scrollY moves the prologue up one pixel per tick until paintCredits sets it to -1;
			// then the exit transition is started once.
			if (scrollY != -1) {
				scrollY++;
			} else if ( ! creditsEnded) {
				creditsEnded = true;
				game.resetTransition();
			}
		} else
			// 播放logo的animation
			if (posY < targetY && stepCounter == 0) {
				if (posY + 20 >= targetY)
					frameIndex = 1;
				posY += 10;
			} else {
				if ( ! stage2Done) {
					stepCounter++;
					if (stepCounter < 12) {
						// Ticks 1 to 11 show frames 2 to 5, three ticks each, except frame 2 gets
						// only ticks 1 and 2 because 1/3 is 0.
						frameIndex = stepCounter / 3 + 2;
					} else if (stepCounter < 15) {
						if (stepCounter == 12) {
							// On tick 12 posY rises by frame 5's height less 20, then by 2 a tick:
							// 220 becomes 186, 184, 182.
							posY -= frameHeight(5);
							posY += 20;
						}
						posY -= 2;
						frameIndex = 6;
					} else if (stepCounter < 16) {
						frameIndex = 7;
						posY--;
						// Tick 15 leaves posY at 181, sets bottomY to 171 and fallSpeed to 10, and
						// restarts the count for the bounce.
						if (stepCounter == 15) {
							stage2Done = true;
							bottomY = posY - 10;
							stepCounter = 1;
							fallSpeed = 10;
						}
					}
				} else if (textRed == 0) {
					// Bounces bottomY by fallSpeed/2 as fallSpeed shrinks, flipping direction
					// every two ticks: ticks 2 and 3 move it up 5 and 4, and ticks 4 and 5 move it
					// down 4 and 3.
					stepCounter++;
					if (stepCounter < 20) {
						if ((stepCounter / 2) % 2 == 0) {
							bottomY += fallSpeed / 2;
							fallSpeed--;
						} else {
							bottomY -= fallSpeed / 2;
							fallSpeed--;
						}
						// At tick 13 the caption fade begins; a nonzero textRed makes render draw
						// the caption.
						if (stepCounter == 13) {
							textRed = 1;
							textBlue = 1;
							textGreen = 1;
							stepCounter = 1;
						}
					}
				} else if (textRed == 255 && textGreen == 255
						&& textBlue == 255) {
					stepCounter++;
					// Counting from the reset value 1, this holds full white for nine ticks before
					// the music prompt.
					if (stepCounter == 10)
						state = 3;
				} else {
					// Fades from 1 in steps of 10 (1, 11, ..., 251) and clamps to 255 on the 26th
					// step, which makes the branch above true.
					textRed += 10;
					textGreen += 10;
					textBlue += 10;
					if (textRed >= 255)
						textRed = 255;
					if (textGreen >= 255)
						textGreen = 255;
					if (textBlue >= 255)
						textBlue = 255;
				}
			}
	}

	public void render(Graphics gr) {
		switch (state) {
		case 1:
			gr.setColor(0xffffff);
			gr.fillRect(0, 0, 240, 320);

			// Title is centered horizontally and placed a third of the way down the 240x320 area.
			gr.drawImage(titleImage, (240 - titleImage.getWidth()) / 2,
					(320 - titleImage.getHeight()) / 3, 0);

			// The fade-in is drawn each frame until drawTransition returns false.
			if ( ! logoLoaded) {
				if ( ! game.drawTransition(gr, true))
					logoLoaded = true;
			}

			// After 60 ticks the fade-out runs; when it reports done, the timer resets and state
			// moves to 2.
			if (timer > 60) {
				if (game.drawTransition(gr, false)) {
					timer = 0;
					state++;
				}
			}
			break;
		case 2:
			gr.setColor(0, 0, 0);
			gr.fillRect(0, 0, game.getWidth(), game.getHeight());

			// The frame is centered, and its bottom edge sits on posY.
			drawSprite(gr, titleImage, (game.getWidth() - frameWidth(frameIndex))
							>> 1, posY - frameHeight(frameIndex),
					frameRects[frameIndex][0], frameRects[frameIndex][1],
					frameWidth(frameIndex), frameHeight(frameIndex));
			if (stage2Done)
				drawSprite(gr, titleImage,
						(game.getWidth() - frameWidth(8)) >> 1, bottomY
								- frameHeight(8), frameRects[8][0], frameRects[8][1],
						frameWidth(8), frameHeight(8));
			if (textRed != 0) {
				gr.setColor(textRed, textGreen, textBlue);
				String text = "示例工作室";
				// The caption is centered, two font heights below posY.
				gr.drawString(text, (game.getWidth() - game.font
						.stringWidth(text)) >> 1,
						posY + 2 * game.font.getHeight(), 0);
			}
			gr.setColor(0xffffff);
			break;

		case 3: {
			gr.setColor(0);
			gr.fillRect(0, 0, 240, 320);
			gr.setColor(0xffffff);
			String text = "是否开启背景音乐？";
			gr.drawString(text, (240 - (game.font.stringWidth(text))) >> 1, 160, 0);
			gr.drawString("否", 3, 320 - GameCanvas.fontHeight - 3, 0);
			gr.drawString("是", 240 - GameCanvas.charWidth - 3, 320 - GameCanvas.fontHeight - 3, 0);
			break;
		}
		case 4:
			paintCredits(gr);
			// After the credits end, the exit transition is drawn each frame, and state 5 follows
			// when it reports done.
			if (creditsEnded && game.drawTransition(gr, false))
				state = 5;
			break;
		case 5: {
			gr.setColor(0);
			gr.fillRect(0, 0, 240, 320);

			timer = -1;
			break;
		}
		}
	}

	
	
	/**
	 * Draws the intro image with the prologue clipped below it. Line i sits at 320 - scrollY +
	 * i*(fontHeight+3). Lines above y 70 are skipped but still advance y, and skipping the last
	 * line sets scrollY to -1 as the end signal. Drawing stops past y 320, and the caller's color
	 * is restored.
	 */
	void paintCredits(Graphics g) {
		int oc = g.getColor();
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, 240, 320);

		g.drawImage(introImage, (240 - introImage.getWidth()) / 2, 0, 0);

		g.setColor(0xffffff);
		g.setClip(15, introImage.getHeight() + 5, 315,
				320 - introImage.getHeight() - 10);
		int lines = this.lines.size();
		int y = 320 - scrollY;
		for (int i = 0; i < lines; i++) {
			if (y < 70) {
				y += game.fontHeight ;
				y += 3;
				if (i ==lines-1) {
					scrollY = -1;
					break;
				} 
				continue;
			}
			g.drawString((String) this.lines.elementAt(i), 15, y, 0);
			y += game.fontHeight ;
			y += 3;
			if (y > 320)
				break;
		}
		g.setClip(0, 0, 240, 320);

		g.setColor(oc);
	}
	public void onKeyPressed(int keycode) {
		// Any key during the credits ends them early.
		if (state == 4) {
			if ( ! creditsEnded) {
				creditsEnded = true;
				game.resetTransition();
			}
		}

		if (state == 3) {
			switch (keycode) {
			// Keys 53 and -6 turn music off and fall through, and the check below lets only -7
			// turn it on; all three go to the credits, and other keys do nothing.
			case 53:
			case -6:
				GameMidlet.soundEnabled = false;
			case -7:
				if (keycode == -7)
					GameMidlet.soundEnabled = true;
				state = 4;
				break;
			}
		}
		// 在logo信息的现实时，只可以进行跳跃
		if (state == 0 && timer < 30)
			timer = 30;
	}

	public void onKeyReleased(int keycode) {
	}

	public void onUpdate() {

	}

	public void onResume() {
	}
	
	/**
	 * Clips to the target rectangle, draws the whole sheet shifted by the sprite's offset so only
	 * that part shows, then restores the full-canvas clip.
	 */
	public void drawSprite(Graphics g, Image s, int screenX, int screenY, int spriteX, int spriteY, int width, int height)
	{
    g.setClip(screenX, screenY, width, height);
    g.drawImage(s, screenX - spriteX, screenY - spriteY, 0);
    g.setClip(0, 0, game.getWidth(), game.getHeight());
	}
	
	// Splits text into lines no wider than width; '&' starts a new line.
	static Vector wrapText( String str , int width , Font font ) {
        Vector v = null;
        if ( str == "" ) {
            return null;
        }
        v = new Vector();
        String line = "";
        String forcedBreak = "";
        int len = str.length();
        for ( int i = 0; i < len; ++i ) {
            // A character that still fits is appended, unless it is '&', which ends the line and
            // is dropped.
            if ( font.stringWidth( line ) + font.stringWidth( str.substring( i , i + 1 ) ) <= width ) {
                if ( str.substring( i , i + 1 ).equals( "&" ) ) {
                	v.addElement( line );
                    line = "";
                }
                else {
                    line = line + str.substring( i , i + 1 );
                    // The final character flushes the last line.
                    if ( i == len - 1 ) {
                    	v.addElement( line );
                        break;
                    }
                }
            } 
            else {
            	
            	// On overflow, a trailing "/:" or "/" is removed and i is moved back so that those
            	// marks start the next line. The line is stored, and i-- retries the character
            	// that did not fit.
            	if(line.substring(line.length() - 2, line.length()).equals("/:")) {
            		//delete"/:"
            		line = line.substring( 0, line.length() - 2);
            		i -= 2;
            	}
            	else if (line.substring(line.length() - 1, line.length()).equals("/")) {
            		//delete"/"
            		line = line.substring( 0, line.length() - 1);
            		i -= 1;
            	}
            	v.addElement( line );
                line = "";
                i--;
            }
        }
        return v;
    }
	
	/**
	 * Set when the credits finish or are skipped; it keeps resetTransition to a single call.
	 */
	boolean creditsEnded ;
	
	Image titleImage;
	Image introImage;
	
	int[][] frameRects;
	/**
	 * Tick count within the current animation stage; reset to 1 between stages.
	 */
	int stepCounter;
	int slideOffset;
	/**
	 * Bottom edge of the current logo frame; it starts at 0 and moves toward targetY.
	 */
	int posY;
	int targetY;
	int frameIndex;
	boolean stage2Done;
	int fallSpeed;
	int bottomY;
	/**
	 * Caption color; while textRed is 0 the caption is hidden.
	 */
	int textRed;
	int textGreen;
	int textBlue;
	byte unusedFlag;
	
	
	Vector lines;
	/**
	 * Prologue scroll in pixels; -1 means the last line has passed.
	 */
	int scrollY;
}
