/*
 * Runs the title and main-menu scene on a 240x320 canvas. It shows a timed intro animation, a
 * blinking press-any-key prompt, a six-item menu, a save-slot loader, two scrolling text pages and
 * a two-row settings screen. onExit prepares the scene: it resets state, builds the particle
 * array, loads images from the /1.s and /2.s resources and reads scores through SaveManager.
 * onEnter drops those images again and calls System.gc. Each frame, onPause advances the shared
 * counters and particles, and render draws the intro picture chosen by phase plus the overlay
 * chosen by screenState. onKeyPressed moves between screen states; setting phase to 18 or 19 makes
 * render run the canvas transition and then show the title or exit the app.
 */
import com.nokia.mid.ui.DirectUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameMenuScreen implements GameScene
{
    /**
     * Lazily created single instance returned by getInstance.
     */
    static             GameMenuScreen instance        = null;
    GameCanvas         game;
    SaveManager        recordStore;
    Image              menuBackground;
    Image[]            cursorFrames;
    /**
     * Selects the overlay that render draws and the key handling in onKeyPressed: 1 prompt, 2 main
     * menu, 3 save slots, 4 and 5 scrolling text, 6 settings.
     */
    byte               screenState;
    /**
     * Intro step used by drawPhase: 0 to 16 advance on their own, 17 is the idle menu backdrop, 18
     * starts loading a game, 19 exits.
     */
    byte               phase;
    /**
     * Meaning depends on screenState: menu item 0 to 5 in state 2, save slot 0 to 3 in state 3,
     * settings row 0 or 1 in state 6.
     */
    byte               selectedIndex;
    /**
     * Cycles 0 to 25 in onPause; render uses it modulo 8 for the prompt blink and modulo 4 to pace
     * the cursor animation.
     */
    byte               frameCounter;
    byte               pendingAction;
    /**
     * Frame count within the current phase, reset to 0 each time phase advances; phase 15 also
     * uses it as a slide offset in pixels.
     */
    int                phaseTimer;
    boolean            started;
    /**
     * Runs 0 to 24 and wraps; cursorFrames is indexed with cursorFrame % 6.
     */
    int                cursorFrame;
    /**
     * Counts up to 6 after the save-slot selection moves; below 6 the selected slot shows a
     * placeholder panel.
     */
    byte               highlightTimer;
    /**
     * Wrapped lines of game.message for the text pages, rebuilt by wrapText whenever state 4 or 5
     * is entered.
     */
    public static Vector      textLines;
    /**
     * Scroll distance in pixels for drawTextScroll; -1 marks that the last line has left the top,
     * and onPause then restarts it at 0.
     */
    int                textOffset;
    int                textIndex;
    public static Image       splashImage;
    public static Image[]     endImages;
    public static Image[]     phaseImages;
    public static Image[]     logoImages;
    public static Image       particleImage;
    public static Image       arrowImage;
    Image              toggleImage;
    /**
     * Allocated with 21 cells, but updateParticles and drawParticles only use indices 0 to 10.
     */
    Cell[]             particles;
    /**
     * Seed for the next randomInt call; starts at 0, so the particle pattern repeats identically
     * each run.
     */
    int                randomSeed;
    String   pendingText;
    byte     byteMode;
    byte     litter     = 0;
    byte     subState;
    boolean           flagA;
    boolean               flagB;
    public static String  statusText;
    public static Image  titleBar        = null;

    /**
     * Only stores the canvas and a few defaults; images, particles and SaveManager are created
     * later by onExit.
     */
    public GameMenuScreen(GameCanvas game) {
        phase = 1;
        selectedIndex = 0;
        started = false;
        cursorFrame = 0;
        textOffset = 0;
        textIndex = 0;
        randomSeed = 0;
        this.game = game;
    }

    /**
     * The game argument is used only on the first call; later calls return the existing instance
     * unchanged.
     */
    public static GameMenuScreen getInstance(GameCanvas game) {
        if (GameMenuScreen.instance == null) {
            GameMenuScreen.instance = new GameMenuScreen(game);
        }
        return GameMenuScreen.instance;
    }

    /**
     * Releases every image and particle this scene holds. It requires cursorFrames and particles
     * to be allocated, which onExit does, so calling it first throws a NullPointerException. The
     * static endImages, phaseImages and logoImages arrays are never allocated in this class; only
     * their slots are cleared here.
     */
    public void onEnter() {
        this.menuBackground = null;
        this.cursorFrames[0] = null;
        this.cursorFrames[1] = null;
        this.cursorFrames[2] = null;
        this.cursorFrames[3] = null;
        this.cursorFrames[4] = null;
        this.cursorFrames[5] = null;
        this.cursorFrames = null;
        GameMenuScreen.splashImage = null;
        GameMenuScreen.endImages[0] = null;
        GameMenuScreen.endImages[1] = null;
        GameMenuScreen.phaseImages[0] = null;
        GameMenuScreen.phaseImages[1] = null;
        GameMenuScreen.phaseImages[2] = null;
        GameMenuScreen.phaseImages[3] = null;
        GameMenuScreen.logoImages[0] = null;
        GameMenuScreen.logoImages[1] = null;
        GameMenuScreen.particleImage = null;
        // Clears all 21 cells, including the ten that the particle update never touches.
        for (byte i = 0; i <= 20; ++i){this.particles[i] = null;}
        this.particles = null;
        this.toggleImage = null;
        this.recordStore = null;
        // Requests collection once the references are dropped so that the freed image memory can
        // be reclaimed.
        System.gc();
    }

    void initParticles() {
        // Must run after cursorFrames is allocated, because loadImages fills cursorFrames' slots.
        this.particles = new Cell[21];
        byte i = 0;
        byte last = 20;
        if(true){for (i = 0; i <= last; ++i) {
            this.particles[i] = new Cell();
        }}
        this.loadImages();
    }

    void loadImages() {
        // Every loadImage call reads the next image from the same stream, so the order of these
        // assignments must match the order of images in /1.s; reordering them would put images in
        // the wrong slots.
        if (GameMenuScreen.logoImages[1] == null) {
            InputStream stream = this.getClass().getResourceAsStream("/1.s");
            GameMenuScreen.logoImages[0] = GameMidlet.loadImage(GameMenuScreen.logoImages[0], 0, stream);
            GameMenuScreen.splashImage = GameMidlet.loadImage(GameMenuScreen.splashImage, 0, stream);
            GameMenuScreen.phaseImages[3] = GameMidlet.loadImage(GameMenuScreen.phaseImages[3], 0, stream);
            GameMenuScreen.phaseImages[2] = GameMidlet.loadImage(GameMenuScreen.phaseImages[2], 0, stream);
            GameMenuScreen.phaseImages[1] = GameMidlet.loadImage(GameMenuScreen.phaseImages[1], 0, stream);
            GameMenuScreen.phaseImages[0] = GameMidlet.loadImage(GameMenuScreen.phaseImages[0], 0, stream);
            GameMenuScreen.endImages[1] = GameMidlet.loadImage(GameMenuScreen.endImages[1], 0, stream);
            GameMenuScreen.endImages[0] = GameMidlet.loadImage(GameMenuScreen.endImages[0], 0, stream);
            GameMenuScreen.particleImage = GameMidlet.loadImage(GameMenuScreen.particleImage, 0, stream);
            try {
                // Close failures are ignored because the images have already been read.
                stream.close();
            }
            catch (IOException e) {
                ;
            }

            stream = null;
        }

        // The menu set is reloaded on every call, unlike the guarded block above; it comes from
        // /2.s in this fixed order: arrow, toggle, menu strip, cursor frames 5 down to 0, then
        // title bar.
        InputStream menuStream = this.getClass().getResourceAsStream("/2.s");
        arrowImage = null;
        GameMenuScreen.arrowImage = GameMidlet.loadImage(GameMenuScreen.arrowImage, 0, menuStream);
        this.toggleImage = null;
        this.toggleImage = GameMidlet.loadImage(this.toggleImage, 0, menuStream);
        this.menuBackground = GameMidlet.loadImage(this.menuBackground, 0, menuStream);
        this.cursorFrames[5] = GameMidlet.loadImage(this.cursorFrames[5], 0, menuStream);
        this.cursorFrames[4] = GameMidlet.loadImage(this.cursorFrames[4], 0, menuStream);
        this.cursorFrames[3] = GameMidlet.loadImage(this.cursorFrames[3], 0, menuStream);
        this.cursorFrames[2] = GameMidlet.loadImage(this.cursorFrames[2], 0, menuStream);
        this.cursorFrames[1] = GameMidlet.loadImage(this.cursorFrames[1], 0, menuStream);
        this.cursorFrames[0] = GameMidlet.loadImage(this.cursorFrames[0], 0, menuStream);
        GameMenuScreen.titleBar = null;
        GameMenuScreen.titleBar = GameMidlet.loadImage(GameMenuScreen.titleBar, 0, menuStream);
        try {
            menuStream.close();
        }
        catch (IOException e) {
            ;
        }

        menuStream = null;
    }

    /**
     * Prepares the scene for display. It clears status strings, sets frameDelay to 30, marks
     * lastAction as -1 and creates a fresh SaveManager. Then it loads images through initParticles
     * and restarts the intro at phase 0. cursorFrames is allocated before initParticles because
     * loadImages writes into it.
     */
    public void onExit() {
        pendingText = "";
    	byteMode        = 0;
    	flagA         = false;
        flagB             = false;
        statusText        = "";
        this.game.frameDelay = 30;
        this.game.lastAction=-1;
        this.recordStore = new SaveManager();
        this.started = false;
        this.cursorFrames = new Image[6];
        this.game.resetTransition();
        this.initParticles();
        this.selectedIndex = 0;
        this.screenState = 0;
        this.phase = 0;
        this.textOffset = 0;
        this.frameCounter = 0;
        this.phaseTimer = 0;

        // Marks all five save slots as empty (-1) before loading; render shows a chapter of -1 as
        // an empty slot.
        for (byte i = 0; i <= 4; ++i) {
            this.game.recordChapters[i] = -1;
            this.game.recordTurns[i] = -1;
        }

        // Zeroes the eight score entries so that loadScore starts from a clean table.
        for (byte j = 0; j <= 7; ++j) {
            GameCanvas.scores[j] = 0;
        }

        this.recordStore.loadScore();
    }

    /**
     * Per-frame tick. frameCounter goes 0, 1, ... 25 and then back to 0, so the cycle is 26 frames
     * long.
     */
    public void onPause() {
        if (this.frameCounter <= 24) {
            ++this.frameCounter;
        } else {
            this.frameCounter = 0;
        }

        // Particles move only while the idle menu backdrop (phase 17) is on screen.
        if (this.phase == 17) {
            this.updateParticles();
        }

        // Advances the scroll on the text pages; -1 is written by drawTextScroll once all lines
        // have scrolled off the top, which makes the text start again from the bottom.
        if (this.screenState == 5 || this.screenState == 4) {
            if (this.textOffset != -1) {
                ++this.textOffset;
            } else {
                this.textOffset = 0;
            }
        }
    }

    /**
     * Draws particles 0 to 10 from the particleImage strip. value and index give the position, 7
     * and 8 give the frame size, and the width field (0 or 1) picks the frame.
     */
    void drawParticles(Graphics graphics) {
        for (byte i = 0; i <= 10; ++i) {
            GameMidlet.drawFrame(graphics, GameMenuScreen.particleImage, this.particles[i].value, this.particles[i].index, 7, 8, this.particles[i].width);
        }

    }

    /**
     * Particles rise from below the screen and drift sideways. An inactive particle is respawned
     * in one of three 80-pixel columns, depending on its index, with a start y of 320 to 640. An
     * active one moves up 2 pixels per tick and deactivates once y drops below 8. Example: a
     * particle spawned at y 500 needs about 247 ticks to reach the top.
     */
    void updateParticles() {
        int i = 0;
        int j = 10;
        if(true){for (i = 0; i <= j; ++i) {
            if (!this.particles[i].active) {
                this.particles[i].active = true;
                // Particles 0 to 2 use the left column, 3 to 5 the middle and 6 to 10 the right;
                // the higher columns also start lower, so the streams are staggered.
                if (i < 3) {
                    this.particles[i].value = this.randomInt(0, 80);
                    this.particles[i].index = this.randomInt(320, 426);
                } else if (i < 6) {
                    this.particles[i].value = this.randomInt(80, 160);
                    this.particles[i].index = this.randomInt(426, 532);
                } else {
                    this.particles[i].value = this.randomInt(160, 240);
                    this.particles[i].index = this.randomInt(532, 640);
                }

                // randomInt(0, 2) yields 0 or 1, one of the two particle frames.
                this.particles[i].width = this.randomInt(0, 2);
            } else {
                if (this.particles[i].index < 8) {
                    this.particles[i].active = false;
                } else {
                    this.particles[i].index -= 2;
                }

                // height is the sideways drift per tick. It is re-rolled in -3..2 only when y % 30
                // < 3, so the direction changes roughly every 30 pixels of rise.
                this.particles[i].value += this.particles[i].height;
                if (this.particles[i].index % 30 < 3) {
                    this.particles[i].height = this.randomInt(-3, 3);
                }
            }
        }}

    }

    // each result becomes the seed of the next draw
    int randomInt(int minimum, int maximum) {
        // Returns a value in [minimum, maximum): abs(nextInt()) % span + minimum. Example:
        // randomInt(-3, 3) takes abs % 6 + -3, giving -3 to 2. maximum must exceed minimum; equal
        // bounds divide by zero and throw ArithmeticException.
        Random n = new Random(this.randomSeed);
        int dice = Math.abs(n.nextInt()) % (maximum - minimum) + minimum;
        this.randomSeed = dice;
        return dice;
    }

    /**
     * Draws black bars of the given height at the top and bottom of the 240x320 screen; a height
     * of 0 draws nothing visible.
     */
    void drawLetterbox(Graphics graphics, int height) {
        graphics.setColor(0);
        graphics.fillRect(0, 0, 240, height);
        graphics.fillRect(0, 320 - height, 240, height);
    }

    // intro sequence; each phase advances once its timer runs out
    void drawPhase(Graphics graphics) {
        // Most phases increment phaseTimer before testing it, so a "> 5" check shows its picture
        // for 6 frames, "> 8" for 9 and "> 10" for 11.
        switch (this.phase) {
            case 0:
                graphics.setColor(0);
                graphics.fillRect(0, 0, 240, 320);
                ++this.phaseTimer;
                if (this.phaseTimer > 10) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 1:
                graphics.setColor(0);
                graphics.fillRect(0, 0, 240, 320);
                graphics.drawImage(GameMenuScreen.phaseImages[0], 10, 25, 0);
                this.drawLetterbox(graphics, 25);
                ++this.phaseTimer;
                if (this.phaseTimer > 5) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 2:
                graphics.setColor(16777215);
                graphics.fillRect(0, 0, 240, 320);
                this.drawLetterbox(graphics, 25);
                ++this.phaseTimer;
                if (this.phaseTimer > 5) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 3:
                graphics.setColor(0);
                graphics.fillRect(0, 0, 240, 320);
                graphics.drawImage(GameMenuScreen.phaseImages[1], 10, 25, 0);
                this.drawLetterbox(graphics, 25);
                ++this.phaseTimer;
                if (this.phaseTimer > 5) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 4:
            // Phases 4 and 10 share the same 11-frame black pause.
            case 10:
                graphics.setColor(0);
                graphics.fillRect(0, 0, 240, 320);
                ++this.phaseTimer;
                if (this.phaseTimer > 10) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 5:
                graphics.setColor(0);
                graphics.fillRect(0, 0, 240, 320);
                graphics.drawImage(GameMenuScreen.phaseImages[2], 10, 25, 0);
                this.drawLetterbox(graphics, 25);
                ++this.phaseTimer;
                if (this.phaseTimer > 5) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 6:
                graphics.setColor(13421772);
                graphics.fillRect(0, 0, 240, 320);
                graphics.drawImage(GameMenuScreen.phaseImages[3], 83, 25, 0);
                this.drawLetterbox(graphics, 25);
                ++this.phaseTimer;
                if (this.phaseTimer > 5) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 7:
                graphics.setColor(0);
                graphics.fillRect(0, 0, 240, 320);
                // drawImageDirect mirrors the image, so phases 7 and 8 show mirrored copies of the
                // pictures from phases 3 and 5.
                this.drawImageDirect(graphics, GameMenuScreen.phaseImages[1], 83, 25);
                this.drawLetterbox(graphics, 25);
                ++this.phaseTimer;
                if (this.phaseTimer > 5) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 8:
                graphics.setColor(0);
                graphics.fillRect(0, 0, 240, 320);
                this.drawImageDirect(graphics, GameMenuScreen.phaseImages[2], 83, 25);
                this.drawLetterbox(graphics, 25);
                ++this.phaseTimer;
                if (this.phaseTimer > 5) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 9:
                graphics.setColor(0);
                graphics.fillRect(0, 0, 240, 320);
                // Anchors endImages[0] to the bottom-right corner by subtracting its size from 240
                // and 320.
                graphics.drawImage(GameMenuScreen.endImages[0], 240 - GameMenuScreen.endImages[0].getWidth(), 320 - GameMenuScreen.endImages[0].getHeight(), 0);
                this.drawLetterbox(graphics, 25);
                ++this.phaseTimer;
                if (this.phaseTimer > 8) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 11:
                graphics.setColor(0);
                graphics.fillRect(0, 0, 240, 320);
                graphics.drawImage(GameMenuScreen.phaseImages[0], 50, 25, 0);
                this.drawLetterbox(graphics, 25);
                ++this.phaseTimer;
                if (this.phaseTimer > 5) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 12:
                graphics.setColor(16777215);
                graphics.fillRect(0, 0, 240, 320);
                this.drawLetterbox(graphics, 25);
                ++this.phaseTimer;
                if (this.phaseTimer > 5) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 13:
                graphics.drawImage(GameMenuScreen.splashImage, 0, 0, 0);
                this.drawLetterbox(graphics, 25);
                ++this.phaseTimer;
                if (this.phaseTimer > 10) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 14:
                graphics.drawImage(GameMenuScreen.splashImage, 0, 0, 0);
                // Opens the letterbox: a timer of 0 gives 20-pixel bars, a timer of 5 gives 10,
                // and a timer of 10 gives 0 as the phase ends.
                this.drawLetterbox(graphics, 2 * (10 - this.phaseTimer));
                ++this.phaseTimer;
                if (this.phaseTimer > 10) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            case 15:
                graphics.drawImage(GameMenuScreen.splashImage, 0, 0, 0);
                // Until the timer passes 159, endImages[1] rises from y = 320 - timer and the logo
                // slides left from x = 240 - timer - 32; after that both snap to their resting
                // places, y 161 and centered.
                if (this.phaseTimer > 159) {
                    graphics.drawImage(GameMenuScreen.endImages[1], 240 - GameMenuScreen.endImages[1].getWidth(), 161, 0);
                    graphics.drawImage(GameMenuScreen.logoImages[0], (240 - GameMenuScreen.logoImages[0].getWidth()) / 2, 25, 0);
                } else {
                    graphics.drawImage(GameMenuScreen.endImages[1], 240 - GameMenuScreen.endImages[1].getWidth(), 320 - this.phaseTimer, 0);
                    graphics.drawImage(GameMenuScreen.logoImages[0], 240 - this.phaseTimer - 32, 25, 0);
                }

                // The step shrinks so that the slide eases out. Trace: 0, 20, 40, 60, 80, 100,
                // then 110, 120, 130, then 135, 140, 145, 150, then 151 up to 166.
                if (this.phaseTimer < 90) {
                    this.phaseTimer += 20;
                } else if (this.phaseTimer < 130) {
                    this.phaseTimer += 10;
                } else if (this.phaseTimer < 150) {
                    this.phaseTimer += 5;
                } else {
                    ++this.phaseTimer;
                }

                // At 166 the slide ends, and screenState 1 brings up the press-any-key prompt over
                // the white flash of phase 16.
                if (this.phaseTimer > 165) {
                    this.phaseTimer = 0;
                    ++this.phase;
                    this.screenState = 1;
                }
                break;
            case 16:
                graphics.setColor(16777215);
                graphics.fillRect(0, 0, 240, 320);
                ++this.phaseTimer;
                if (this.phaseTimer > 5) {
                    this.phaseTimer = 0;
                    ++this.phase;
                }
                break;
            // Phase 17 never advances on its own; it stays until a key handler raises it to 18 or
            // sets it to 19.
            case 17:
                graphics.drawImage(GameMenuScreen.splashImage, 0, 0, 0);
                // The text pages draw over the backdrop, so the logo and end image are left out
                // there.
                if (this.screenState != 4 && this.screenState != 5) {
                    graphics.drawImage(GameMenuScreen.endImages[1], 240 - GameMenuScreen.endImages[1].getWidth(), 320 - GameMenuScreen.endImages[1].getHeight(), 0);
                    graphics.drawImage(GameMenuScreen.logoImages[0], (240 - GameMenuScreen.logoImages[0].getWidth()) / 2, 25, 0);
                }

                this.drawParticles(graphics);
                break;
            case 18:
                graphics.drawImage(GameMenuScreen.splashImage, 0, 0, 0);
                graphics.drawImage(GameMenuScreen.endImages[1], 240 - GameMenuScreen.endImages[1].getWidth(), 320 - GameMenuScreen.endImages[1].getHeight(), 0);
                graphics.drawImage(GameMenuScreen.logoImages[0], (240 - GameMenuScreen.logoImages[0].getWidth()) / 2, 25, 0);
                this.drawParticles(graphics);
        }

    }

    public void render(Graphics graphics) {
        // States 3 and 6 paint their own full-screen backgrounds, so the intro or backdrop is not
        // drawn under them.
        if (this.screenState != 3 && this.screenState != 6 && this.screenState !=7) {
            this.drawPhase(graphics);
        }

        switch (this.screenState) {
            case 1:
                    // The prompt is drawn only when frameCounter % 8 is 4 to 7, which makes it
                    // blink.
                    if (this.frameCounter % 8 > 3) {
                        graphics.setColor(16777215);
                        // graphics.drawString uses anchor 0 (top-left); the shift centers the
                        // text, and because subtraction binds tighter than >>, the expression is
                        // (240 - width) / 2.
                        String prompt = "\u6309\u4efb\u610f\u952e\u7ee7\u7eed";
                        graphics.drawString(prompt, 240 - GameCanvas.font.stringWidth(prompt) >> 1, 256, 0);
                    }
                break;
            case 2:
                    // The cursor animation advances every fourth frameCounter value, wrapping
                    // cursorFrame from 24 back to 0.
                    if (this.frameCounter % 4 == 0) {
                        if (this.cursorFrame < 24) {
                            ++this.cursorFrame;
                        } else {
                            this.cursorFrame = 0;
                        }
                    }
        if(this.selectedIndex != 6 && this.selectedIndex != 7) {
                    // menuBackground is a strip of 64x17 labels; selectedIndex picks the label for
                    // the current menu item, with the animated cursor to its left.
                    GameMidlet.drawFrame(graphics, this.menuBackground, 88, 256, 64, 17, this.selectedIndex);
                    graphics.drawImage(this.cursorFrames[this.cursorFrame % 6], 59, 252, 0);
        }
                break;
            case 3:
            {
                    if (this.frameCounter % 4 == 0) {
                        if (this.cursorFrame < 24) {
                            ++this.cursorFrame;
                        } else {
                            this.cursorFrame = 0;
                        }
                    }

                    graphics.setColor(1004190);
                    graphics.fillRect(0, 0, 240, 320);
                    GameMidlet.drawImagePanel(graphics, 0, 0, 239, 30, GameMenuScreen.titleBar, true);
                    graphics.setColor(16250772);
                    String title = "\u8bfb\u53d6\u8bb0\u5f55";
                    graphics.drawString(title, 240 - GameCanvas.font.stringWidth(title) >> 1, 30 - GameCanvas.fontHeight >> 1, 0);
                    // Four slots are laid out at slot * 290 / 4 + 30, each 72 pixels high. Integer
                    // division gives tops of 30, 102, 175 and 247.
                    for (byte slot = 0; slot <= 3; ++slot) {
                        if (slot == this.selectedIndex) {
                            // The timer stops at 6. While it is below 6 after the increment, that
                            // is for 5 frames after a move, a placeholder panel with loading text
                            // is shown instead of the slot details.
                            if (this.highlightTimer < 6) ++this.highlightTimer;
                            if (this.highlightTimer < 6) {
                                GameMidlet.drawPanel(graphics, 30, slot * 290 / 4 + 30 + 11, 180, 48, false);
                                graphics.setColor(16777215);
                                String loadingText = "\u8bfb\u53d6\u4e2d...";
                                graphics.drawString(loadingText, 240 - GameCanvas.font.stringWidth(loadingText) >> 1, slot * 290 / 4 + 30 + (72 - GameCanvas.fontHeight) / 2, 0);
                            } else {
                                GameMidlet.drawPanel(graphics, 0, this.selectedIndex * 290 / 4 + 30, 239, 72, true);
                                String label;
                                // A chapter of -1 marks an empty slot, as set in onExit, and it
                                // shows a single label.
                                if (this.game.recordChapters[this.selectedIndex] == -1) {
                                    graphics.setColor(16777215);
                                    label = "\u7a7a";
                                    graphics.drawString(label, 240 - GameCanvas.font.stringWidth(label) >> 1, this.selectedIndex * 290 / 4 + 30 + (72 - GameCanvas.fontHeight) / 2, 0);
                                } else {
                                    graphics.setColor(16777215);
                                    // The stored turn count is halved and made 1-based for
                                    // display; for example, recordTurns 5 shows as 3.
                                    label = "\u7b2c " + (this.game.recordTurns[this.selectedIndex] / 2 + 1) + " \u56de\u5408";
                                    graphics.drawString(label, 240 - GameCanvas.font.stringWidth(label) >> 1, this.selectedIndex * 290 / 4 + 30 + 72 / 2 + (72 / 2 - GameCanvas.fontHeight) / 2, 0);
                                    label = getChapterTitle(this.game.recordChapters[this.selectedIndex]);
                                    graphics.drawString(label, 240 - GameCanvas.font.stringWidth(label) >> 1, this.selectedIndex * 290 / 4 + 30 + 1 + (72 / 2 - GameCanvas.fontHeight) / 2, 0);
                                }

                                Image cursor = this.cursorFrames[this.cursorFrame % 6];
                                // The cursor sits 5 pixels left of the last label drawn, which for
                                // a filled slot is the chapter title, and is centered vertically
                                // in the 72-pixel row.
                                graphics.drawImage(cursor, (240 - GameCanvas.font.stringWidth(label)) / 2 - this.cursorFrames[this.cursorFrame % 6].getWidth() - 5, this.selectedIndex * 290 / 4 + 30 + (72 - this.cursorFrames[this.cursorFrame % 6].getHeight()) / 2, 0);
                            }
                        } else {
                            GameMidlet.drawPanel(graphics, 60, slot * 290 / 4 + 30 + 23, 120, 25, false);
                            graphics.setColor(16777215);
                            String slotLabel = "\u8bb0\u5f55 " + (slot + 1);
                            graphics.drawString(slotLabel, 240 - GameCanvas.font.stringWidth(slotLabel) >> 1, slot * 290 / 4 + 30 + (72 - GameCanvas.fontHeight) / 2, 0);
                        }
                    }

                    // Left and right corner arrows use frames 1 and 0 of arrowImage, each 10x8.
                    GameMidlet.drawFrame(graphics, GameMenuScreen.arrowImage, 0, 320 - GameMenuScreen.arrowImage.getHeight(), 10, 8, 1);
                	GameMidlet.drawFrame(graphics, GameMenuScreen.arrowImage, 230, 320 - GameMenuScreen.arrowImage.getHeight(), 10, 8, 0);
                break;
            }
            case 4:
            case 5:
                    graphics.setColor(16777215);
                    // Only the left corner arrow is drawn on the text pages.
                    this.drawTextScroll(graphics);
                    GameMidlet.drawFrame(graphics, GameMenuScreen.arrowImage, 0, 320 - GameMenuScreen.arrowImage.getHeight(), 10, 8, 1);
                break;
                case 6:
                {
                    graphics.setColor(1004190);
                    graphics.fillRect(0, 0, 240, 320);
                    GameMidlet.drawImagePanel(graphics, 0, 0, 239, 30, GameMenuScreen.titleBar, true);
                    graphics.setColor(16250772);
                    String title = "\u6e38\u620f\u8bbe\u7f6e";
                    graphics.drawString(title, 240 - GameCanvas.font.stringWidth(title) >> 1, 30 - GameCanvas.fontHeight >> 1, 0);
                    // The two settings rows use odd row positions: row 0 is at 1 * 58 + 30 = 88
                    // and row 1 at 3 * 58 + 30 = 204. The highlight formula (selectedIndex * 2 +
                    // 1) lands on the same rows.
                    int rowHeight = 58;
                    GameMidlet.drawPanel(graphics, 0, (this.selectedIndex * 2 + 1) * rowHeight + 30, 239, rowHeight, true);
                    graphics.setColor(16777215);
                    String musicLabel = "\u80cc\u666f\u58f0\u97f3";
                    // Labels are centered in the left 120 pixels and values in the right 120
                    // pixels.
                    graphics.drawString(musicLabel, (120 - GameCanvas.font.stringWidth(musicLabel)) / 2, 1 * rowHeight + 30 + (rowHeight - GameCanvas.fontHeight) / 2, 0);
                    String valueText;
                    if (GameMidlet.soundEnabled) {
                    	valueText = "\u5f00\u542f";
                    } else {
                    	valueText = "\u5173\u95ed";
                    }
                    graphics.drawString(valueText, (120 - GameCanvas.font.stringWidth(valueText)) / 2 + 120, rowHeight + 30 + (rowHeight - GameCanvas.fontHeight) / 2, 0);
                    Image toggle = this.toggleImage;
                    // A toggle arrow is placed 3 pixels left of the value, and a mirrored copy 3
                    // pixels right of it.
                    graphics.drawImage(toggle, (120 - GameCanvas.font.stringWidth(valueText)) / 2 + 120 - this.toggleImage.getWidth() - 3, rowHeight + 30 + (rowHeight - this.toggleImage.getHeight()) / 2, 0);
                    toggle = this.toggleImage;
                    this.drawImageDirect(graphics, toggle, (120 - GameCanvas.font.stringWidth(valueText)) / 2 + 120 + GameCanvas.font.stringWidth(valueText) + 3, rowHeight + 30 + (rowHeight - this.toggleImage.getHeight()) / 2);
                    valueText = "\u6218\u6597\u753b\u9762";
                    graphics.drawString(valueText, (120 - GameCanvas.font.stringWidth(valueText)) / 2, 3 * rowHeight + 30 + (rowHeight - GameCanvas.fontHeight) / 2, 0);
                    // autoMode 1 selects the first value text; any other value selects the second.
                    if (BattleScreen.autoMode == 1) {
                    	valueText = "\u771f\u5b9e";
                    } else {
                        valueText = "\u5730\u56fe";
                    }

                    graphics.drawString(valueText, (120 - GameCanvas.font.stringWidth(valueText)) / 2 + 120, 3 * rowHeight + 30 + (rowHeight - GameCanvas.fontHeight) / 2, 0);
                    toggle = this.toggleImage;
                    graphics.drawImage(toggle, (120 - GameCanvas.font.stringWidth(valueText)) / 2 + 120 - this.toggleImage.getWidth() - 3, 3 * rowHeight + 30 + (rowHeight - this.toggleImage.getHeight()) / 2, 0);
                    toggle = this.toggleImage;
                    this.drawImageDirect(graphics, toggle, (120 - GameCanvas.font.stringWidth(valueText)) / 2 + 120 + GameCanvas.font.stringWidth(valueText) + 3, 3 * rowHeight + 30 + (rowHeight - this.toggleImage.getHeight()) / 2);
                    GameMidlet.drawFrame(graphics, GameMenuScreen.arrowImage, 0, 320 - GameMenuScreen.arrowImage.getHeight(), 10, 8, 1);
                	GameMidlet.drawFrame(graphics, GameMenuScreen.arrowImage, 230, 320 - GameMenuScreen.arrowImage.getHeight(), 10, 8, 0);
                break;
                }
            default:
                break;
        }

        // Once drawTransition returns true in phase 18, the scene shows loading at progress 5,
        // resets the transition, copies subtitle into message, shows the title and queues action
        // 11. lastAction, set when a slot is confirmed, still holds the chosen slot at this point.
        if (this.phase == 18 && this.game.drawTransition(graphics, false)) {
            this.showLoadingProgress(5);
            this.game.resetTransition();
            this.game.message = this.game.subtitle;
            this.game.showTitle();
            GameCanvas.pendingAction = 11;
        }
        // In phase 19 the app exits once the transition finishes; any exception from exitApp is
        // ignored.
        if (this.phase == 19 && this.game.drawTransition(graphics, false)) {
            try {
            	this.game.exitApp();
            } catch (Exception e) {
                ;
            }
        }

    }

    /**
     * Maps chapters 0 to 7 to fixed titles; any other value, including the empty-slot -1, returns
     * an empty string.
     */
    public static String getChapterTitle(byte chapter) {
        String title = "";
        switch (chapter) {
            case 0:
                title = "\u521d\u7ae0 \u547d\u8fd0\u7684\u5f00\u59cb";
                break;
            case 1:
                title = "\u7b2c\u4e00\u7ae0 \u795e\u7684\u4ec6\u4eba";
                break;
            case 2:
                title = "\u7b2c\u4e8c\u7ae0 \u4e0d\u8be6\u7684\u9884\u611f";
                break;
            case 3:
                title = "\u7b2c\u4e09\u7ae0 \u5e7b\u5f71\u6697\u6740\u56e2";
                break;
            case 4:
                title = "\u7b2c\u56db\u7ae0 \u4e4c\u5229\u65af\u7684\u9634\u5f71";
                break;
            case 5:
                title = "\u7b2c\u4e94\u7ae0 \u52c7\u8005\u4e4b\u5251";
                break;
            case 6:
                title = "\u7b2c\u516d\u7ae0 \u9ed1\u6697\u7684\u529b\u91cf";
                break;
            case 7:
                title = "\u7ec8\u7ae0 \u8840\u7684\u5c01\u5370";
                break;
        }
        return title;
    }

    /**
     * Draws up to 10 lines of textLines, starting at textIndex and spaced 15 pixels apart, inside
     * a 110x70 clip, so only about five lines are visible. The clip is left set when the method
     * returns.
     */
    void drawRecordList(Graphics graphics) {
        graphics.setColor(16777215);
        graphics.setClip(35, 110, 110, 70);
        if (GameMenuScreen.textLines != null) {
            int i = 110;
            for (int j = 0; j < 10 && this.textIndex + j < GameMenuScreen.textLines.size(); j++) {
                graphics.drawString((String) GameMenuScreen.textLines.elementAt(this.textIndex + j), 35, i, 0);
                i += 15;
            }

        }
    }

    void drawTextScroll(Graphics gc) {
        int oldColor = gc.getColor();
        gc.setColor(255, 255, 255);
        gc.setClip(10, 10, 220, 300);
        int size = GameMenuScreen.textLines.size();
        int yPos = 320 - this.textOffset;

        for (int i = 0; i < size; i++) {
            if (yPos < 0) {
                yPos += GameCanvas.fontHeight + 3;
                // When even the last line is above the top, textOffset becomes -1 so that onPause
                // restarts the scroll from 0.
                if (i == size - 1) {
                    this.textOffset = -1;
                }
            } else {
                gc.drawString((String) GameMenuScreen.textLines.elementAt(i), 15, yPos, 0);
                yPos += GameCanvas.fontHeight + 3;
                if (yPos > 320) {
                    break;
                }
            }
        }

        // Restores the full-screen clip and the caller's color so that later drawing in render is
        // unaffected.
        gc.setClip(0, 0, 240, 320);
        gc.setColor(oldColor);
    }

    public void onKeyPressed(int keyCode) {
        // All keys are ignored while phase 18 runs the load transition. Codes 50, 52, 53, 54 and
        // 56 are the MIDP number-key codes for 2, 4, 5, 6 and 8.
        if (this.phase != 18) {
            switch (this.screenState) {
                case 1:
                    switch (keyCode) {
                        default:
                            // Any key leaves the prompt for the main menu.
                            this.screenState = 2;
                            break;
                    }
                    break;

                case 2:
                    switch (keyCode) {
                        case -5:
                        case -6:
                        case 53:
                            switch (this.selectedIndex) {
                                case 0:
                                    // Raises the idle phase 17 to 18, which starts the transition
                                    // into the game in render.
                                    ++this.phase;
                                    this.game.resetTransition();
                                    break;

                                case 1:
                                    this.screenState = 3;
                                    this.selectedIndex = 0;
                                    // The slots are read before state 3 is first drawn, so render
                                    // shows the real chapters and turns.
                                    this.loadRecordSummaries();
                                    break;

                                case 2:
                                    this.screenState = 6;
                                    this.selectedIndex = 0;
                                    break;

                                case 3:
                                    this.textIndex = 0;
                                    this.textOffset = 0;
                                    this.game.message = "\u6e38\u620f\u63a7\u5236:&\u4e0a\u952e 2\u952e:\u65b9\u5411\u4e0a&\u4e0b\u952e 8\u952e:\u65b9\u5411\u4e0b&\u5de6\u952e 4\u952e:\u65b9\u5411\u5de6&\u53f3\u952e 6\u952e:\u65b9\u5411\u53f3&\u4e2d\u952e 5\u952e:\u786e\u5b9a&\u53f3\u8f6f\u952e:\u53d6\u6d88/\u8d2d\u4e70\u83dc\u5355&* \u952e:\u5207\u6362\u672a\u79fb\u52a8\u7684\u89d2\u8272&# \u952e:\u5728\u6b66\u5668\u88c5\u5907\u4e2d\u67e5\u770b\u6b66\u5668\u7684\u5c5e\u6027\u3001\u8bf4\u660e&&\u6e38\u620f\u8bf4\u660e:&\u672c\u4ea7\u54c1\u662f\u4e00\u6b3e\u5267\u60c5\u4e30\u5bcc\u7684\u6218\u7565\u6e38\u620f\uff0c\u73a9\u5bb6\u63a7\u5236\u4e3b\u89d2\u548c\u4ed6\u7684\u670b\u53cb\u4eec\uff0c\u4e3a\u4e86\u7c89\u788e\u654c\u4eba\u7684\u9634\u8c0b\u800c\u594b\u6218\u3002\u6bcf\u4e2a\u804c\u4e1a\u90fd\u6709\u72ec\u7279\u7684\u5c5e\u6027\uff0c\u76f8\u751f\u76f8\u514b\uff0c\u53e6\u6709\u5404\u79cd\u5c5e\u6027\u4e0d\u540c\u7684\u6b66\u5668\u5171\u60a8\u53bb\u9009\u62e9\u3002&&\u5173\u4e8e\u804c\u4e1a\uff1a&\u6218\u58eb\u7cfb\u514b\u5f13\u7bad\u624b\u7cfb\uff0c\u5f13\u7bad\u624b\u7cfb\u514b\u9b54\u6cd5\u5e08\u7cfb\uff0c\u9b54\u6cd5\u5e08\u7cfb\u514b\u6218\u58eb\u7cfb\u3002\u514b\u5236\u4f4f\u5bf9\u624b\u7684\u4e00\u65b9\u653b\u51fb\u529b\u548c\u547d\u4e2d\u7387\u90fd\u4f1a\u4e0a\u5347\uff0c\u88ab\u514b\u5236\u7684\u4e00\u65b9\u653b\u51fb\u529b\u548c\u547d\u4e2d\u7387\u4e0b\u964d\u3002&&\u5173\u4e8e\u6218\u6597:&\u5f53\u53d1\u52a8\u5fc5\u6740\u653b\u51fb\u65f6\u662f\u4f1a\u5fc5\u7136\u51fb\u4e2d\u5bf9\u65b9\u800c\u4e14\u653b\u51fb\u529b\u4f1a\u5927\u5e45\u5ea6\u63d0\u5347\u3002\u5f53\u89d2\u8272\u7684\u901f\u5ea6\u5927\u4e8e\u5bf9\u624b\u901f\u5ea64\u4e2a\u6570\u503c\u4e14\u4e3b\u52a8\u653b\u51fb\u65f6\u4f1a\u53d1\u52a8\u4e24\u6b21\u653b\u51fb\u3002&&\u5173\u4e8e\u6b66\u5668:&\u5f97\u5230\u8d2d\u4e70\u6b66\u5668\u540e\u9700\u5728\u6b66\u5668\u88c5\u5907\u680f\u4e2d\u88c5\u5907\u624d\u53ef\u4f7f\u7528\u3002\u628a\u6b66\u5668\u653e\u5728\u4eba\u7269\u7684\u6b66\u5668\u88c5\u5907\u680f\u4e2d\u6309*\u6216#\u952e\u53ef\u4ee5\u67e5\u770b\u8be5\u6b66\u5668\u7684\u8bf4\u660e\uff0c\u6709\u4e9b\u6b66\u5668\u5177\u6709\u9690\u85cf\u5c5e\u6027\u3002&&\u5173\u4e8e\u7269\u54c1\u83b7\u5f97:\u5f53\u51fb\u8d25\u654c\u4eba\u540e\u6709\u51e0\u7387\u83b7\u5f97\u654c\u4eba\u6240\u88c5\u5907\u7684\u6b66\u5668\u6216\u94b1\uff0c\u6709\u5f88\u5c0f\u7684\u51e0\u7387\u83b7\u5f97\u73cd\u8d35\u7684\u5b9d\u7389\u3002&&\u5173\u4e8e\u5730\u5f62:&\u4e0d\u540c\u7684\u5730\u5f62\u53ef\u4ee5\u5f71\u54cd\u4f5c\u6218\u65f6\u5019\u7684\u653b\u51fb\u548c\u547d\u4e2d\uff0c\u5584\u4e8e\u8fd0\u7528\u5404\u79cd\u6709\u5229\u5730\u5f62\u4e5f\u662f\u80dc\u5229\u7684\u5173\u952e\uff01";
                                    this.screenState = 4;
                                    // Text is wrapped to 210 pixels, which fits the 220-pixel
                                    // scroll clip with its 15-pixel left margin.
                                    GameMenuScreen.textLines = GameMidlet.wrapText(this.game.message, 210, GameCanvas.font);
                                    break;

                                case 4:
                                    this.textIndex = 0;
                                    this.textOffset = 0;
                                    this.game.message = "\u6e38\u620f\u5f00\u53d1:&Example Studio&\u7535\u8bdd\uff1a000-00000000&\u90ae\u7bb1:contact@studio.example";
                                    this.screenState = 5;
                                    GameMenuScreen.textLines = GameMidlet.wrapText(this.game.message, 210, GameCanvas.font);
                                    break;

                                case 5:
                                    // Phase 19 has no drawPhase case; render only runs the
                                    // transition and then exits.
                                    this.phase=19;
                                break;
                            }
                            break;

                        case -1:
                        case 50:
                        case 54:
                        case -4:
                            ++this.selectedIndex;
                            // selectedIndex wraps within 0 to 5, the six menu items.
                            if (this.selectedIndex > 5) {
                                this.selectedIndex = 0;
                            }
                            break;

                        case 52:
                        case 56:
                        case -2:
                        case -3:
                            --this.selectedIndex;
                            if (this.selectedIndex < 0) {
                                this.selectedIndex = 5;
                            }
                            break;
                    }
                    break;
                case 3:
                    switch (keyCode) {
                        case -5:
                        case -6:
                        case 53:
                            // Empty slots cannot be loaded. For a filled slot, the slot number is
                            // passed through lastAction and phase 18 triggers the transition in
                            // render.
                            if (this.game.recordChapters[this.selectedIndex] != -1) {
                                this.game.lastAction = this.selectedIndex;
                                this.phase=18;
                            }
                            break;

                        case -7:
                            // Returning to the main menu reselects item 1, the entry that opened
                            // this screen.
                            this.selectedIndex = 1;
                            this.screenState = 2;
                            break;

                        case -1:
                        case 50:
                            // Resetting highlightTimer replays the short placeholder before the
                            // newly selected slot's details appear.
                            this.highlightTimer = 0;
                            --this.selectedIndex;
                            if (this.selectedIndex < 0) {
                                this.selectedIndex = 3;
                            }
                            break;

                        case -2:
                        case 56:
                            this.highlightTimer = 0;
                            ++this.selectedIndex;
                            if (this.selectedIndex > 3) {
                                this.selectedIndex = 0;
                            }
                            break;
                    }
                    break;
                case 4:
                case 5:
                    switch (keyCode) {
                        case -1:
                        case 50:
                            if (GameMenuScreen.textLines != null) {
                                // textIndex wraps through the line list in both directions; an
                                // empty list wraps up to -1 and then back to 0.
                                --this.textIndex;
                                if (this.textIndex < 0) {
                                    this.textIndex = GameMenuScreen.textLines.size() - 1;
                                }
                            }
                            break;

                        case -2:
                        case 56:
                            if (GameMenuScreen.textLines != null) {
                                ++this.textIndex;
                                if (this.textIndex >= GameMenuScreen.textLines.size()) {
                                    this.textIndex = 0;
                                }
                            }
                            break;

                        // Any other key closes the text page and returns to the main menu.
                        default:
                            this.screenState = 2;
                            break;
                    }
                    break;
                case 6:
                    switch (keyCode) {
                        case -6:
                        case -5:
                        case -4:
                        case -3:
                        case 52:
                        case 53:
                        case 54:
                            // Row 0 toggles the sound flag; row 1 flips autoMode between 0 and 1,
                            // and any other value is set to 0.
                            if (this.selectedIndex == 0) {
                                GameMidlet.soundEnabled = !GameMidlet.soundEnabled;
                            } else if (BattleScreen.autoMode == 0) {
                                BattleScreen.autoMode = 1;
                            } else {
                                BattleScreen.autoMode = 0;
                            }
                            break;

                        case -7:
                            this.screenState = 2;
                            // Returns to the menu with item 2, the settings entry, selected.
                            this.selectedIndex = 2;
                            break;

                        case -1:
                        case 50:
                            // With only two rows, up and down both just switch between rows 0 and
                            // 1.
                            if (this.selectedIndex == 0) {
                                this.selectedIndex = 1;
                            } else {
                                this.selectedIndex = 0;
                            }
                            break;

                        case -2:
                        case 56:
                            if (this.selectedIndex == 1) {
                                this.selectedIndex = 0;
                            } else {
                                this.selectedIndex = 1;
                            }
                            break;
                    }
                    break;
            }

        }
    }

    /**
     * Reads all five save records into the canvas arrays, although the slot screen shows only the
     * first four.
     */
    private void loadRecordSummaries() {
        for (byte i = 0; i <= 4; ++i) {
            this.recordStore.loadTable(i, this.game.recordChapters, this.game.recordTurns);
        }
    }
    /**
     * Key releases are ignored; all input is handled on press.
     */
    public void onKeyReleased(int keyCode) {}
    // 8192 flips the image horizontally
    private void drawImageDirect(Graphics graphics, Image image, int x, int y) {
        // Uses the Nokia DirectGraphics extension; anchor 0 means top-left, as with the standard
        // drawImage calls.
        DirectUtils.getDirectGraphics(graphics).drawImage(image, x, y, 0, 8192);
    }
    /**
     * Passes the progress value to the canvas through its counter field before showing the loading
     * screen.
     */
    void showLoadingProgress(int progress) {
        this.game.counter = progress;
        this.game.showLoading();
    }
    public void onResume(){}
    public void onUpdate(){}
}
