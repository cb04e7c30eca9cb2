/*
 * Runs the map and battle scene, keeping all of its state in static fields: each frame onPause
 * either advances the current chapter's story script through StoryController or, once phase is 4,
 * steps a turn-based battle state machine keyed on battleState. onKeyPressed latches presses into
 * keyPressed, and the next update reads them and clears them with resetKeys. A player turn runs
 * pickCell and selectUnit (computeReach), then moveUnit and the WALK state, then the action menu,
 * then startFight. startFight decides every blow in advance, stepFight plays them out, and
 * continueAfterFight hands out experience and drops, removes fallen units and checks for victory
 * or defeat. endAction and enemyStep move play on to the next unit or side. Chapter layouts come
 * from integer files parsed by readNumbers, and render draws the map, location picture, dialogue,
 * battle menus and screen transitions from the same shared fields.
 */
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// 战斗/地图画面: 每帧运行当前章节的剧情脚本 (StoryController), 剧情到 phase = 4 时进行战斗.
// 它的成员都是静态的; 脚本与存档还用 GameState, GameEngine, GameWorld 这几个名字称呼它.
public class BattleScreen implements GameScene {
    /**
     * Created once by getInstance; every field below is static, so all holders of the instance
     * share one scene state.
     */
    static BattleScreen instance = null;
    static GameCanvas game;
    static StoryController story;
    /**
     * Created in onExit and dropped in onEnter; syncTable is called with false when loading and
     * true when saving, with the same argument list.
     */
    static SaveManager recordStore;

    public static byte autoMode;       // 战斗画面: 1 真实 (另开战斗画面), 0 地图

    // ---- 剧情 ----
    static byte block;                 // 章节 0-7
    /**
     * Set from the chapter header by readChapter, moved on by the message banner and by finished
     * transitions, and reset to afterBattleStep by victory.
     */
    static int cameraOffset;           // 脚本步骤
    /**
     * onPause checks it right after runScript, so startBattle runs on the one frame the script
     * sets it to 4; later frames take the updateBattle branch instead.
     */
    static byte phase;                 // 4: 战斗中
    static boolean finished;           // 本章结束
    static String message = "";
    static Vector messages;            // 对话的各行 (195 像素宽)
    static int slotFrame;              // 说话人的头像
    static int selectedIndex3 = -1;    // 被谈到的角色
    /**
     * drawDialogue subtracts this from the y of every line, so raising it scrolls the text upward
     * inside the clipped box.
     */
    static int kills;                  // 对话的滚动像素
    static int totalFrames;            // 正在显示的第一行
    static String title = "";          // 地名
    static String hint = "";           // 地点图片的路径
    static boolean messagePending;     // 显示 message 的横幅, 之后步骤 +1
    static boolean awaitingMove;       // 关闭画面, 之后步骤 +1
    static boolean awaitingAttack;     // 打开画面, 之后步骤 +1
    static boolean inGame;             // 显示地点图片而非地图
    static Image cursorImage;          // 地点图片
    static boolean animateAttacks;     // 在 shakeFrame 不为 0 的角色身上画受击
    static int frameTick;
    /**
     * Sized 19 so the highest named index, RIGHT_SOFT = 18, fits; index 7 catches every unmapped
     * key code.
     */
    static int[] keyPressed = new int[19];
    /**
     * afterBattleStep, afterBattleRow and afterBattleCol come from the chapter header, and victory
     * resumes the script there with the camera on that cell.
     */
    static int afterBattleStep;        // 胜利后继续的步骤
    static int afterBattleRow, afterBattleCol;
    /**
     * Shared by two timers: while messagePending it counts up until the banner closes, and in
     * battle showBanner sets it to 30 and BANNER counts it down.
     */
    static int bannerTimer;
    static boolean closed;             // 画面已关闭 (黑)
    static boolean pictureShown;
    static boolean transitionRunning;

    // ---- 镜头 ----
    static byte moveRight, moveLeft;   // 还要向下/向上移动的行数
    static byte moveDown, moveUp;      // 还要向右/向左移动的列数
    /**
     * Pixel position, always a multiple of 24 between scrolls: column * 24 and row * 24.
     */
    static int viewX, viewY;           // 镜头所在格的像素位置
    static int offsetX, offsetY;       // 正在移动的一格里已移动的像素
    /**
     * Only one of the two is non-zero while a scroll is running, because scrollCamera starts on a
     * single axis at a time.
     */
    static int scrollStepX, scrollStepY;  // 每帧移动的像素, 0 为不在移动
    // StoryController.setDirection 在镜头跳得太远时直接画地图用的
    static int cameraX, cameraY;
    static byte cursorCol, cursorRow, prevCol, prevPlayerY;
    static boolean attackMode;
    static Graphics screenGraphics2;

    // ---- 行走 (StoryController.advanceMovers) ----
    static Vector bestPath = new Vector();  // "0" 上 "1" 右 "2" 下 "3" 左
    /**
     * All three are zeroed by beginUnitAction when a new walk starts.
     */
    static int actionTimer;
    static int fadeLevel, alphaLevel;

    // ---- 地图与角色 ----
    static byte mapWidth = 21, mapHeight = 21;  // 最大的行列号
    /**
     * Terrain per cell. The value indexes TERRAIN_ATTACK and TERRAIN_HIT and picks the tile frame,
     * and tile 2 costs 99 in moveCost.
     */
    static byte[][] mapTiles = new byte[22][22];
    /**
     * Unit index standing on each cell, or -1. rebuildOccupancy builds it, and moveUnit, fall and
     * the cancel path keep it current.
     */
    static byte[][] occupancy = new byte[22][22];
    /**
     * onPause lowers each positive entry by one every fourth frame, and drawMap draws two small
     * marks on a cell while its entry is positive.
     */
    static byte[][] effectTimers = new byte[22][22];
    /**
     * Slots 0-4 are the player roster that startChapter keeps between chapters; enemyStep looks
     * for enemies from slot 10 up.
     */
    static Unit[] units = new Unit[42];
    /**
     * Inclusive upper index used by every loop over units.
     */
    static byte limit = 41;
    static Image[] images = new Image[2];       // 0 地形, 1 头像

    // ---- 战斗 ----
    static byte cursorX, cursorY;      // 光标 (列, 行); 也是行走的起点
    /**
     * Start cell of the selected unit, used by the ACTION-menu cancel to put the unit back.
     */
    static byte lastCursorX, lastCursorY;
    static byte actCount;              // 已开始的回合数: 偶数我方, 奇数敌方
    static int coin;
    /**
     * Kept to 28 bits by the mask in random and by the clock-based seed in onExit.
     */
    static int counter;                // 随机数的状态
    static byte recordNumber;          // 存档的记录号
    static byte horizontalEdge, verticalEdge;                 // 存档格式里有, 这里不用
    static ItemCatalog[] groundItems = new ItemCatalog[20];   // 存档格式里有, 这里不用
    /**
     * Filled in onExit with item ids 1..30 in order; BUY lists them.
     */
    static ItemCatalog[] storedItems = new ItemCatalog[30];  // 商店出售的物品

    /**
     * Battle states, kept in battleState. BUY, SELL and SAVE must stay consecutive because SHOP
     * computes BUY + menuIndex.
     */
    static final byte PICK = 0, MOVE = 1, WALK = 2, ACTION = 3, TARGET = 4, ITEMS = 5, STATUS = 6,
            FIGHT = 7, BANNER = 8, ENEMY = 9, SHOP = 10, BUY = 11, SELL = 12, SAVE = 13, NOTICE = 14, CONTINUE = 15;
    /**
     * Indices into keyPressed. pressedKey returns the lowest set index, so a direction wins over
     * FIRE if both were pressed in one frame.
     */
    static final int UP = 0, DOWN = 1, LEFT = 2, RIGHT = 3, FIRE = 4, STAR = 5, POUND = 6, LEFT_SOFT = 11, RIGHT_SOFT = 18;
    /**
     * Action codes stored in menu[], each also an index into ACTION_LABELS.
     */
    static final int ATTACK = 0, HEAL = 1, USE = 2, LOOK = 3, WAIT = 4;
    static final String[] ACTION_LABELS = { GameConstants.LABEL_ATTACK, GameConstants.LABEL_HEAL,
            GameConstants.LABEL_ITEMS, GameConstants.LABEL_STATUS, GameConstants.LABEL_WAIT };
    static final String[] SHOP_LABELS = { "购买", "出售", "存档" };
    static final String[] STAT_LABELS = { GameConstants.LABEL_LEVEL, GameConstants.LABEL_EXP, GameConstants.LABEL_HP,
            GameConstants.LABEL_HIT, GameConstants.LABEL_AVOID, GameConstants.LABEL_CRITICAL,
            GameConstants.LABEL_DEFENSE, GameConstants.LABEL_MOVE, GameConstants.LABEL_SPEED };
    /**
     * Both tables are indexed by the defender's tile value, so a defender on tile 1 lowers the
     * attack by 2 and the hit rate by 20; tiles 0 and 2 change nothing.
     */
    static final int[] TERRAIN_ATTACK = { 0, -2, 0 };   // 守方所在地形对攻击的影响
    static final int[] TERRAIN_HIT = { 0, -20, 0 };     // 守方所在地形对命中的影响

    static byte battleState;
    static int active = -1;            // 正在行动的角色
    static int pendingTarget = -1;     // 敌人走完后要攻击的角色
    static int menuIndex;
    /**
     * Holds at most five entries, one per action code, built by openActionMenu.
     */
    static int[] menu = new int[5];
    static int menuCount;
    /**
     * Indices of units that findTargets accepted; only the first targetCount entries are valid.
     */
    static int[] targets = new int[42];
    static int targetCount;
    /**
     * Chooses whether TARGET mode heals or attacks, and whether drawBattleUi shows a fight
     * preview.
     */
    static boolean healing;
    static boolean showDescription;
    static String notice;
    /**
     * State to return to when the notice closes.
     */
    static byte noticeReturn;
    static int noticeTimer;
    /**
     * Counts down the frames between enemy moves; enemyStep sets it to 8 after each move.
     */
    static int enemyDelay;
    /**
     * Scratch row texts reused by every list drawn in drawBattleUi, drawStatus and drawShop.
     */
    static String[] rows = new String[30];    // 正在显示的列表的各行
    static byte[][] reach = new byte[22][22];   // 到达时还剩的移动力, -1 到不了
    /**
     * Direction taken to enter each reachable cell (0 up, 1 right, 2 down, 3 left); moveUnit
     * follows it backwards to build the path.
     */
    static byte[][] cameFrom = new byte[22][22];
    static byte track;                 // 正在播放的音乐

    // 一次战斗的各击: 攻方, 守方, 伤害 (-1 未命中), 是否必杀, 守方剩余生命
    static int[][] blows = new int[3][5];
    static int blowCount;
    /**
     * Frames since the fight began; stepFight and the drawing code take the blow as fightFrame /
     * 24 and the frame within it as fightFrame % 24.
     */
    static int fightFrame;
    static int fightA, fightD;

    /**
     * The instance is created only once, but the canvas reference is replaced on every call.
     */
    public static BattleScreen getInstance(GameCanvas canvas) {
        if (instance == null) {
            instance = new BattleScreen();
        }
        game = canvas;
        return instance;
    }

    // ---- GameScene ----

    public void onExit() {
        images[0] = GameMidlet.loadImage(images[0], "/tile.png");
        images[1] = GameMidlet.loadImage(images[1], "/face.png");
        story = new StoryController();
        recordStore = new SaveManager();
        // Every slot gets a Unit before any chapter is read, because later loops read units[i]
        // fields with no null check.
        for (int i = 0; i <= limit; i++) {
            units[i] = new Unit();
        }
        for (byte i = 0; i < 30; i++) {
            storedItems[i] = new ItemCatalog((byte) -1, i, (byte) (i + 1));
            if (i < 20) {
                groundItems[i] = new ItemCatalog((byte) -1, i, (byte) 0);
            }
        }
        track = 0;
        // lastAction of -1 means a new game: 1000 gold and a clock-based random seed; any other
        // value is treated as a save slot.
        if (game.lastAction == -1) {
            coin = 1000;
            counter = (int) (System.currentTimeMillis() & 0x0fffffff);
            startChapter((byte) 0);
        } else {
            loadGame(game.lastAction);
        }
    }

    /**
     * Stops music and drops the images, script controller and save manager so none of them outlive
     * the scene.
     */
    public void onEnter() {
        stopMusic();
        images[0] = null;
        images[1] = null;
        cursorImage = null;
        story = null;
        recordStore = null;
    }

    /**
     * Called once per frame: either the battle or the story advances, then the camera scrolls and
     * the cell effect timers decay.
     */
    public void onPause() {
        frameTick++;
        if (phase == 4) {
            updateBattle();
        } else {
            runScript();
            // Checked right after the script step, so the next chapter starts before this frame
            // does anything else with the finished one.
            if (finished) {
                startChapter((byte) (block + 1));
                return;
            }
            if (phase == 4) {
                startBattle();
            }
            // Because of the &&, the timer only counts while a banner is up; on the 41st frame the
            // banner closes and the script moves to its next step.
            if (messagePending && ++bannerTimer > 40) {
                bannerTimer = 0;
                messagePending = false;
                cameraOffset++;
            }
            // Keys are kept while dialogue lines are showing and cleared on frames without
            // dialogue.
            if (messages == null || messages.size() == 0) {
                resetKeys();
            }
        }
        scrollCamera();
        // Decays one tick every four frames, so an entry of 5 stays visible for up to about 20
        // frames.
        if (frameTick % 4 == 0) {
            for (int r = 0; r <= mapHeight; r++) {
                for (int c = 0; c <= mapWidth; c++) {
                    if (effectTimers[r][c] > 0) {
                        effectTimers[r][c]--;
                    }
                }
            }
        }
    }

    /**
     * Maps each key to a keyPressed slot. Negative device codes and the digit codes 50, 56, 52, 54
     * and 53 (the characters '2', '8', '4', '6', '5') become directions and FIRE, 42 is '*', and
     * 35 is '#'.
     */
    public void onKeyPressed(int keyCode) {
        switch (keyCode) {
            case -1:
            case 50:
                keyPressed[UP] = 1;
                break;
            case -2:
            case 56:
                keyPressed[DOWN] = 1;
                break;
            case -3:
            case 52:
                keyPressed[LEFT] = 1;
                break;
            case -4:
            case 54:
                keyPressed[RIGHT] = 1;
                break;
            case -5:
            case 53:
                keyPressed[FIRE] = 1;
                break;
            case -6:
                keyPressed[LEFT_SOFT] = 1;
                break;
            case -7:
                keyPressed[RIGHT_SOFT] = 1;
                break;
            case 42:
                keyPressed[STAR] = 1;
                break;
            case 35:
                keyPressed[POUND] = 1;
                break;
            default:
                // Slot 7 has no branch in handleKey, so these presses still count for pressedKey
                // but do nothing in the menus.
                keyPressed[7] = 1;
                break;
        }
    }

    /**
     * Releases are ignored; keyPressed entries are cleared by resetKeys, not by release events.
     */
    public void onKeyReleased(int keyCode) {
    }

    public void onUpdate() {
    }

    public void onResume() {
    }

    // ---- 剧情 ----

    static void runScript() {
        // The chapter number picks the StoryController method that runs one step of that chapter's
        // script; a block outside 0-7 runs nothing.
        switch (block) {
            case 0:
                story.updateStory();
                break;
            case 1:
                story.runDialogScript();
                break;
            case 2:
                story.runScriptStep();
                break;
            case 3:
                story.advanceStory();
                break;
            case 4:
                story.advanceStory2();
                break;
            case 5:
                story.runStep();
                break;
            case 6:
                story.runStoryStep();
                break;
            case 7:
                story.playStoryStep();
                break;
        }
    }

    // 开始一章: 读入地图与角色, 从第一步开始
    static void startChapter(byte chapter) {
        // The order matters: clearScene resets shared flags before the units and map of the new
        // chapter are read.
        block = chapter;
        clearScene();
        for (int i = 0; i <= limit; i++) {
            Unit u = units[i];
            // Player units in slots 0-4 survive with full health at (0, 0), off the map, until the
            // chapter data places them again; every other slot is replaced with a blank Unit.
            if (u.team == 0 && i <= 4) {
                u.row = u.col = 0;
                u.hp = u.maxHp;
                u.state = u.moved = u.shakeFrame = 0;
            } else {
                units[i] = new Unit();
            }
        }
        readChapter(chapter, true);
    }

    // 清除上一段剧情或战斗留下的状态
    static void clearScene() {
        phase = 0;
        finished = false;
        messagePending = awaitingMove = awaitingAttack = inGame = false;
        closed = pictureShown = transitionRunning = animateAttacks = false;
        cursorImage = null;
        messages = null;
        message = title = hint = "";
        kills = totalFrames = bannerTimer = 0;
        selectedIndex3 = -1;
        moveRight = moveLeft = moveDown = moveUp = 0;
        offsetX = offsetY = scrollStepX = scrollStepY = 0;
        bestPath.removeAllElements();
        actionTimer = fadeLevel = alphaLevel = 0;
        battleState = PICK;
        for (int r = 0; r <= mapHeight; r++) {
            for (int c = 0; c <= mapWidth; c++) {
                effectTimers[r][c] = 0;
            }
        }
        resetKeys();
    }

    // 读章节数据 (/chapterN.txt); setUp 为 false 时只读开头的步骤与镜头
    static void readChapter(byte chapter, boolean setUp) {
        // The file begins with six header numbers: first step, camera row, camera column, step
        // after victory, row after victory, column after victory. For example, 12 5 7 40 3 3
        // starts at step 12 with viewY 120 and viewX 168.
        int[] n = readNumbers("/chapter" + chapter + ".txt");
        int p = 0;
        int firstStep = n[p++];
        int row = n[p++];
        int col = n[p++];
        afterBattleStep = n[p++];
        afterBattleRow = n[p++];
        afterBattleCol = n[p++];
        // With setUp false only the after-battle values have been stored; the script step, camera,
        // tiles and units are left as they are.
        if (!setUp) {
            return;
        }
        cameraOffset = firstStep;
        viewY = row * 24;
        viewX = col * 24;
        // Then follows one number per cell, 22 x 22 of them, row by row.
        for (int r = 0; r <= mapHeight; r++) {
            for (int c = 0; c <= mapWidth; c++) {
                mapTiles[r][c] = (byte) n[p++];
            }
        }
        // Each record starts with a tag. Tag 2 is followed by slot, row and column and moves an
        // existing unit. Any other tag starts a full unit record whose next number is the slot to
        // fill.
        while (p < n.length) {
            if (n[p++] == 2) {
                initSprite(n[p], n[p + 1], n[p + 2]);
                p += 3;
                continue;
            }
            Unit u = new Unit();
            units[n[p++]] = u;
            u.nameId = (byte) n[p++];
            u.name = SaveManager.getUnitName(u.nameId);
            u.characterId = (byte) n[p++];
            u.classId = (byte) n[p++];
            u.team = (byte) n[p++];
            u.aiType = (byte) n[p++];
            u.level = (byte) n[p++];
            // One value sets both fields, so each unit read here starts at full health.
            u.maxHp = u.hp = (byte) n[p++];
            u.strength = (byte) n[p++];
            u.skill = (byte) n[p++];
            u.speed = (byte) n[p++];
            u.luck = (byte) n[p++];
            u.defense = (byte) n[p++];
            u.resistance = (byte) n[p++];
            u.move = (byte) n[p++];
            u.constitution = (byte) n[p++];
            u.row = (byte) n[p++];
            u.col = (byte) n[p++];
            u.loadPortrait(u.characterId);
            // Each list is a count followed by that many item ids, filled into slots 0 upward.
            for (byte k = 0, count = (byte) n[p++]; k < count; k++) {
                u.equipment[k].setItem(u.characterId, k, (byte) n[p++]);
            }
            for (byte k = 0, count = (byte) n[p++]; k < count; k++) {
                u.items[k].setItem(u.characterId, k, (byte) n[p++]);
            }
        }
    }

    // 读出一个文件里的全部整数; '#' 到行尾是注释
    static int[] readNumbers(String path) {
        // Parses signed decimal integers: digits build value, a leading '-' sets sign to -1, and
        // sign 0 means no number is in progress. Any other character ends the current number. For
        // example, "-12 # 7\n3" yields -12 and 3, because digits after '#' are ignored up to the
        // newline.
        int[] buffer = new int[2048];
        int count = 0;
        InputStream in = BattleScreen.class.getResourceAsStream(path);
        try {
            int value = 0;
            int sign = 0;
            boolean comment = false;
            for (int ch = in.read(); ; ch = in.read()) {
                if (ch >= '0' && ch <= '9' && !comment) {
                    value = value * 10 + ch - '0';
                    if (sign == 0) {
                        sign = 1;
                    }
                    continue;
                }
                // The pending number is stored before the end-of-stream test, so a last number
                // with no trailing newline is still kept.
                if (sign != 0) {
                    buffer[count++] = sign * value;
                    value = sign = 0;
                }
                if (ch == -1) {
                    break;
                } else if (ch == '#') {
                    comment = true;
                } else if (ch == '\n') {
                    comment = false;
                } else if (ch == '-' && !comment) {
                    sign = -1;
                }
            }
            in.close();
        } catch (IOException e) {
            System.out.println(path + ": " + e);
        }
        // Copied to the exact count so callers can use length as the end of the data, as
        // readChapter's record loop does.
        int[] numbers = new int[count];
        System.arraycopy(buffer, 0, numbers, 0, count);
        return numbers;
    }

    // 读档: 战斗恢复成存档时的样子, 从我方回合开始
    static void loadGame(byte slot) {
        // clearScene runs first so no script flag from the current state survives the load.
        clearScene();
        recordStore.syncTable(false, slot, units, block, actCount, recordNumber, limit, mapWidth, mapHeight, cursorX, cursorY, coin, mapTiles);
        // Only the header is read, to restore the after-victory step and position; the tiles come
        // through syncTable.
        readChapter(block, false);
        // The loaded game goes straight into battle; rebuildOccupancy clears unit states and maps
        // them by cell, and showBanner opens with BANNER and the matching music.
        phase = 4;
        rebuildOccupancy();
        showBanner();
    }

    public static void resetKeys() {
        for (int i = 0; i < keyPressed.length; i++) {
            keyPressed[i] = 0;
        }
    }

    public static int abs(int value) {
        return value < 0 ? -value : value;
    }

    // 把角色放在一格上; (0, 0) 把它移出地图
    public static void initSprite(int i, int row, int col) {
        units[i].row = (byte) row;
        units[i].col = (byte) col;
    }

    // 角色 i 从起点沿 bestPath 行走: 画在起点加上 offsetX/offsetY 处, 所在格已是终点.
    // 已在行走中的角色只换终点, 它的路线由调用者接在 bestPath 后面.
    public static void beginUnitAction(int i, int fromRow, int fromCol, int toRow, int toCol) {
        Unit u = units[i];
        if (u.state != 3) {
            cursorY = (byte) fromRow;
            cursorX = (byte) fromCol;
            actionTimer = fadeLevel = alphaLevel = 0;
            u.offsetX = u.offsetY = 0;
            u.stepUp = u.stepDown = u.stepLeft = u.stepRight = 0;
            u.state = 3;
        }
        u.row = (byte) toRow;
        u.col = (byte) toCol;
    }

    // 镜头按 setDirection 给的行列数移动, 每帧 6 像素, 每移完一格计数减 1
    static void scrollCamera() {
        if (scrollStepX == 0 && scrollStepY == 0) {
            if (moveRight > 0) {
                scrollStepY = 6;
            } else if (moveLeft > 0) {
                scrollStepY = -6;
            } else if (moveDown > 0) {
                scrollStepX = 6;
            } else if (moveUp > 0) {
                scrollStepX = -6;
            } else {
                return;
            }
        }
        offsetX += scrollStepX;
        offsetY += scrollStepY;
        if (abs(offsetX) < 24 && abs(offsetY) < 24) {
            return;
        }
        // The finished cell's offset is folded into viewX and viewY, so drawMap's position carries
        // on without a jump when the offsets go back to 0.
        viewX += offsetX;
        viewY += offsetY;
        if (scrollStepY > 0) {
            moveRight--;
        } else if (scrollStepY < 0) {
            moveLeft--;
        } else if (scrollStepX > 0) {
            moveDown--;
        } else {
            moveUp--;
        }
        offsetX = offsetY = scrollStepX = scrollStepY = 0;
    }

    // ---- 随机数: 一个可由测试设定种子的生成器 ----

    static int random(int n) {
        // A linear congruential step kept to 28 bits, so counter >> 12 is in 0..65535 and never
        // negative. random(100) therefore gives 0..99, and n must be positive.
        counter = (counter * 1103515245 + 12345) & 0x0fffffff;
        return (counter >> 12) % n;
    }

    // ---- 战斗 ----

    static void startBattle() {
        // actCount 0 gives the player side the first turn.
        actCount = 0;
        rebuildOccupancy();
        beginPhase();
    }

    /**
     * Also sets every unit's state to 0, which ends any walk in progress. Units that are off the
     * map or have no health leave their cells at -1.
     */
    static void rebuildOccupancy() {
        for (int r = 0; r <= mapHeight; r++) {
            for (int c = 0; c <= mapWidth; c++) {
                occupancy[r][c] = -1;
            }
        }
        for (int i = 0; i <= limit; i++) {
            Unit u = units[i];
            u.state = 0;
            if (u.onMap() && u.hp > 0) {
                occupancy[u.row][u.col] = (byte) i;
            }
        }
    }

    // 开始一个回合: 我方 (actCount 偶数) 或敌方
    static void beginPhase() {
        // Only the side whose turn starts gets its moved flags cleared; the other side's flags
        // stay as they were.
        byte side = (byte) (actCount % 2);
        for (int i = 0; i <= limit; i++) {
            if (units[i].team == side) {
                units[i].moved = 0;
            }
        }
        if (side == 0) {
            cursorY = units[0].row;
            cursorX = units[0].col;
            followCursor();
        }
        showBanner();
    }

    /**
     * The banner lasts 30 frames; the music is track 1 on player turns and track 2 on enemy turns,
     * and playMusic does nothing if that track is already playing.
     */
    static void showBanner() {
        battleState = BANNER;
        bannerTimer = 30;
        playMusic(actCount % 2 + 1);
    }

    /**
     * Keys are cleared at the end of every battle frame, so each press acts at most once.
     */
    static void updateBattle() {
        switch (battleState) {
            case BANNER:
                if (--bannerTimer <= 0) {
                    battleState = actCount % 2 == 0 ? PICK : ENEMY;
                }
                break;
            case WALK:
                story.advanceMovers();
                // The walk is over once the active unit's state is no longer 3; afterWalk then
                // continues for that unit.
                if (units[active].state != 3) {
                    afterWalk();
                }
                break;
            case FIGHT:
                stepFight();
                break;
            case ENEMY:
                enemyStep();
                break;
            case CONTINUE:
                continueAfterFight();
                break;
            case NOTICE:
                // The notice closes on any key or after 61 frames, and the saved state is
                // restored.
                if (pressedKey() >= 0 || ++noticeTimer > 60) {
                    notice = null;
                    battleState = noticeReturn;
                }
                break;
            default:
                // PICK, MOVE, ACTION, TARGET, ITEMS, STATUS, SHOP, BUY, SELL and SAVE only change
                // when a key is pressed.
                int key = pressedKey();
                if (key >= 0) {
                    handleKey(key);
                }
                break;
        }
        resetKeys();
    }

    /**
     * Returns the lowest latched index, or -1 when no key was pressed this frame.
     */
    static int pressedKey() {
        for (int k = 0; k < keyPressed.length; k++) {
            if (keyPressed[k] > 0) {
                return k;
            }
        }
        return -1;
    }

    static void showNotice(String text, byte returnState) {
        notice = text;
        noticeReturn = returnState;
        noticeTimer = 0;
        battleState = NOTICE;
    }

    static void handleKey(int key) {
        // u is null until some unit has been made active; the branches that use it are reached
        // through states that selectUnit or the shop entry set up.
        Unit u = active >= 0 ? units[active] : null;
        // Up and left step a menu backwards, and down and right step it forwards.
        int step = key == UP || key == LEFT ? -1 : key == DOWN || key == RIGHT ? 1 : 0;
        switch (battleState) {
            case PICK:
            case MOVE:
                // Indices 0-3 are the four directions.
                if (key <= RIGHT) {
                    moveCursor(key);
                } else if (key == FIRE) {
                    pickCell();
                } else if (key == STAR && battleState == PICK) {
                    nextUnmoved();
                } else if (key == RIGHT_SOFT && battleState == MOVE) {
                    battleState = PICK;
                    cursorY = u.row;
                    cursorX = u.col;
                    followCursor();
                } else if (key == RIGHT_SOFT && unitAt(cursorY, cursorX) >= 0 && units[unitAt(cursorY, cursorX)].team == 0) {
                    active = unitAt(cursorY, cursorX);
                    menuIndex = 0;
                    battleState = SHOP;
                }
                break;
            case ACTION:
                if (step != 0) {
                    // Adding menuCount before the modulo keeps the index non-negative: with 3
                    // entries at index 0, a step of -1 gives (0 - 1 + 3) % 3 = 2.
                    menuIndex = (menuIndex + step + menuCount) % menuCount;
                } else if (key == FIRE) {
                    chooseAction(menu[menuIndex]);
                } else if (key == RIGHT_SOFT) {
                    // 退回: 角色回到原处重新选择移动
                    occupancy[u.row][u.col] = -1;
                    // The unit goes back to the cell saved by selectUnit, and selectUnit
                    // recomputes its reach so the player can move again.
                    u.row = lastCursorY;
                    u.col = lastCursorX;
                    occupancy[u.row][u.col] = (byte) active;
                    selectUnit(active);
                }
                break;
            case TARGET:
                if (step != 0) {
                    // The cursor and camera follow the highlighted target as the player cycles
                    // through them.
                    menuIndex = (menuIndex + step + targetCount) % targetCount;
                    cursorY = units[targets[menuIndex]].row;
                    cursorX = units[targets[menuIndex]].col;
                    followCursor();
                } else if (key == FIRE && healing) {
                    // A single-target heal gives the healer a flat 12 experience and ends its
                    // action.
                    heal(u, units[targets[menuIndex]]);
                    gainExp(u, 12);
                    endAction();
                } else if (key == FIRE) {
                    // The fight itself ends the action later, in continueAfterFight.
                    startFight(active, targets[menuIndex]);
                } else if (key == RIGHT_SOFT) {
                    cursorY = u.row;
                    cursorX = u.col;
                    followCursor();
                    openActionMenu();
                }
                break;
            case ITEMS:
                if (step != 0) {
                    menuIndex = (menuIndex + step + 5) % 5;
                } else if (key == FIRE && u.items[menuIndex].info.kind == 4) {
                    useItem(u, menuIndex);
                    endAction();
                } else if (key == RIGHT_SOFT) {
                    openActionMenu();
                }
                break;
            case STATUS:
                if (step != 0) {
                    menuIndex = (menuIndex + step + 5) % 5;
                    showDescription = false;
                } else if (key == STAR || key == POUND) {
                    showDescription = !showDescription;
                } else if (key == FIRE && !equip(u, menuIndex)) {
                    showNotice("无法装备", STATUS);
                } else if (key == RIGHT_SOFT) {
                    showDescription = false;
                    openActionMenu();
                }
                break;
            case SHOP:
                if (step != 0) {
                    menuIndex = (menuIndex + step + 3) % 3;
                } else if (key == FIRE) {
                    // menuIndex 0, 1 and 2 become BUY, SELL and SAVE, because those constants are
                    // consecutive.
                    battleState = (byte) (BUY + menuIndex);
                    menuIndex = 0;
                } else if (key == RIGHT_SOFT) {
                    battleState = PICK;
                }
                break;
            case BUY:
            case SELL:
            case SAVE:
                // List lengths: 30 shop items, 10 sell rows (5 equipment slots, then 5 item slots)
                // and 4 save records.
                int count = battleState == BUY ? 30 : battleState == SELL ? 10 : 4;
                if (step != 0) {
                    menuIndex = (menuIndex + step + count) % count;
                } else if (key == FIRE && battleState == BUY) {
                    showNotice(buy(u, storedItems[menuIndex].info.id), BUY);
                } else if (key == FIRE && battleState == SELL) {
                    // Rows 0-4 are equipment and rows 5-9 are items; an empty slot, id 0, cannot
                    // be sold.
                    ItemCatalog[] slots = menuIndex < 5 ? u.equipment : u.items;
                    if (slots[menuIndex % 5].info.id != 0) {
                        showNotice(sell(u, slots, menuIndex % 5), SELL);
                    }
                } else if (key == FIRE) {
                    save((byte) menuIndex);
                    showNotice("已保存到记录 " + (menuIndex + 1), SAVE);
                } else if (key == RIGHT_SOFT) {
                    // Going back leaves the shop cursor on the entry just left, for example 0
                    // after BUY.
                    menuIndex = battleState - BUY;
                    battleState = SHOP;
                }
                break;
        }
    }

    static void moveCursor(int key) {
        // A move that would leave the 0..21 grid is ignored.
        int r = cursorY + (key == UP ? -1 : key == DOWN ? 1 : 0);
        int c = cursorX + (key == LEFT ? -1 : key == RIGHT ? 1 : 0);
        if (r >= 0 && r <= mapHeight && c >= 0 && c <= mapWidth) {
            cursorY = (byte) r;
            cursorX = (byte) c;
            followCursor();
        }
    }

    static void followCursor() {
        // The camera jumps straight to the cursor cell and drops any partial scroll offset.
        viewX = cursorX * 24;
        viewY = cursorY * 24;
        offsetX = offsetY = 0;
    }

    static int unitAt(int row, int col) {
        return occupancy[row][col];
    }

    /**
     * In PICK, FIRE selects a player unit that has not moved. In MOVE, it accepts a reachable cell
     * that is empty or is the unit's own; the own cell opens the action menu without walking.
     */
    static void pickCell() {
        int i = unitAt(cursorY, cursorX);
        if (battleState == PICK) {
            if (i >= 0 && units[i].team == 0 && units[i].moved == 0) {
                selectUnit(i);
            }
        } else if (reach[cursorY][cursorX] >= 0 && (i < 0 || i == active)) {
            if (i == active) {
                openActionMenu();
            } else {
                moveUnit(active, cursorY, cursorX);
            }
        }
    }

    // * 键: 跳到下一个未行动的我方角色
    static void nextUnmoved() {
        // Cycles through slots 0-4 starting after the unit under the cursor. With the cursor on
        // unit 2 it checks 3, 4, 0, 1 and 2; if the cursor is not on slots 0-4 it starts at 0.
        int start = unitAt(cursorY, cursorX);
        for (int k = 1; k <= 5; k++) {
            int i = ((start < 0 || start > 4 ? -1 : start) + k + 5) % 5;
            if (canAct(units[i], 0)) {
                cursorY = units[i].row;
                cursorX = units[i].col;
                followCursor();
                return;
            }
        }
    }

    // 这一方 (0 我方, 1 敌方) 在地图上、本回合还没有行动的角色
    static boolean canAct(Unit u, int side) {
        // All four conditions must hold; moved is cleared only by beginPhase for the side whose
        // turn starts.
        return u.team == side && u.onMap() && u.hp > 0 && u.moved == 0;
    }

    /**
     * The start cell is saved in lastCursorY/lastCursorX so the ACTION menu can undo the move.
     */
    static void selectUnit(int i) {
        active = i;
        lastCursorY = units[i].row;
        lastCursorX = units[i].col;
        cursorY = lastCursorY;
        cursorX = lastCursorX;
        followCursor();
        computeReach(i);
        battleState = MOVE;
    }

    static int moveCost(int row, int col) {
        // Tile 0 costs 1, tile 1 costs 2, and tile 2 costs 99, which leaves any move of 98 or less
        // with a negative remainder, so the cell stays unreachable.
        return mapTiles[row][col] == 2 ? 99 : mapTiles[row][col] + 1;
    }

    // 角色能走到的格: 其他角色与不能通过的地形挡路
    static void computeReach(int i) {
        Unit u = units[i];
        for (int r = 0; r <= mapHeight; r++) {
            for (int c = 0; c <= mapWidth; c++) {
                reach[r][c] = -1;
            }
        }
        reach[u.row][u.col] = u.move;
        boolean changed = true;
        while (changed) {
            changed = false;
            for (int r = 0; r <= mapHeight; r++) {
                for (int c = 0; c <= mapWidth; c++) {
                    if (reach[r][c] <= 0) {
                        continue;
                    }
                    for (int d = 0; d < 4; d++) {
                        int nr = r + (d == 0 ? -1 : d == 2 ? 1 : 0);
                        int nc = c + (d == 1 ? 1 : d == 3 ? -1 : 0);
                        // Any occupied cell blocks, whether the unit there is friend or enemy.
                        if (nr < 0 || nr > mapHeight || nc < 0 || nc > mapWidth || occupancy[nr][nc] >= 0) {
                            continue;
                        }
                        int left = reach[r][c] - moveCost(nr, nc);
                        // A negative remainder never beats the starting -1, so cells that cost too
                        // much stay unreachable.
                        if (left > reach[nr][nc]) {
                            reach[nr][nc] = (byte) left;
                            // Overwritten whenever a cell gets a better remainder, so the recorded
                            // directions always trace the route with the most movement left.
                            cameFrom[nr][nc] = (byte) d;
                            changed = true;
                        }
                    }
                }
            }
        }
    }

    // 沿 computeReach 找到的路线走到 (row, col)
    static void moveUnit(int i, int row, int col) {
        Unit u = units[i];
        bestPath.removeAllElements();
        // Walks back from the target to the unit, putting each direction at the front so bestPath
        // lists steps from start to end. From (5,5) to (4,6): cameFrom[4][6] = 1 leads back to
        // (4,5), and cameFrom[4][5] = 0 leads back to (5,5), giving ["0", "1"].
        for (int r = row, c = col; r != u.row || c != u.col; ) {
            int d = cameFrom[r][c];
            bestPath.insertElementAt(String.valueOf(d), 0);
            r -= d == 0 ? -1 : d == 2 ? 1 : 0;
            c -= d == 1 ? 1 : d == 3 ? -1 : 0;
        }
        // occupancy moves to the destination at once, before the walk is animated.
        occupancy[u.row][u.col] = -1;
        occupancy[row][col] = (byte) i;
        active = i;
        beginUnitAction(i, u.row, u.col, row, col);
        battleState = WALK;
    }

    static void afterWalk() {
        Unit u = units[active];
        cursorY = u.row;
        cursorX = u.col;
        followCursor();
        // After the walk, a player unit gets its action menu; an enemy attacks the target
        // enemyStep chose, or hands control back to ENEMY.
        if (u.team == 0) {
            openActionMenu();
        } else if (pendingTarget >= 0) {
            startFight(active, pendingTarget);
        } else {
            battleState = ENEMY;
        }
    }

    static void openActionMenu() {
        Unit u = units[active];
        // Entries are added in the order attack, heal, use, look, wait. LOOK and WAIT are always
        // added, so the menu has two to five entries.
        menuCount = 0;
        if (findTargets(active, false) > 0) {
            menu[menuCount++] = ATTACK;
        }
        if (u.equipment[0].info.kind == GameConstants.CATEGORY_STAFF && findTargets(active, true) > 0) {
            menu[menuCount++] = HEAL;
        }
        for (int j = 0; j <= 4; j++) {
            if (u.items[j].info.kind == 4) {
                menu[menuCount++] = USE;
                break;
            }
        }
        menu[menuCount++] = LOOK;
        menu[menuCount++] = WAIT;
        menuIndex = 0;
        battleState = ACTION;
    }

    static void chooseAction(int action) {
        Unit u = units[active];
        menuIndex = 0;
        switch (action) {
            case ATTACK:
            case HEAL:
                healing = action == HEAL;
                findTargets(active, healing);
                // The weapon with id 21 heals every injured ally that findTargets found at once
                // and ends the action, with no target selection.
                if (healing && u.equipment[0].info.id == 21) {
                    for (int k = 0; k < targetCount; k++) {
                        heal(u, units[targets[k]]);
                    }
                    gainExp(u, 12);
                    endAction();
                    return;
                }
                // targets[0] exists here because ATTACK and HEAL are only offered when findTargets
                // found at least one unit.
                cursorY = units[targets[0]].row;
                cursorX = units[targets[0]].col;
                followCursor();
                battleState = TARGET;
                break;
            case USE:
                battleState = ITEMS;
                break;
            case LOOK:
                battleState = STATUS;
                break;
            default:
                endAction();
                break;
        }
    }

    // 可攻击的敌人, 或 (healing) 相邻的受伤同伴 (祝福之杖: 地图上所有受伤的同伴); 结果放在 targets 里
    static int findTargets(int i, boolean healing) {
        Unit u = units[i];
        targetCount = 0;
        for (int k = 0; k <= limit; k++) {
            Unit t = units[k];
            // The unit itself, units off the map and units with no health are never targets.
            if (k == i || !t.onMap() || t.hp <= 0) {
                continue;
            }
            int distance = abs(t.row - u.row) + abs(t.col - u.col);
            // Healing needs a same-team unit below maxHp at distance 1, or at any distance with
            // weapon id 21; attacking needs a unit of another team at a distance the weapon
            // reaches.
            if (healing ? t.team == u.team && (distance == 1 || weapon(u).id == 21) && t.hp < t.maxHp
                    : t.team != u.team && reaches(u, distance)) {
                targets[targetCount++] = k;
            }
        }
        return targetCount;
    }

    // 武器能否打到这个距离: 剑 1, 弓 2, 戒 1-2; 杖与空手不能攻击
    static boolean reaches(Unit u, int distance) {
        // Distance is the Manhattan distance in cells, so a bow reaches, for example, two cells
        // straight or one cell diagonally.
        switch (u.equipment[0].info.kind) {
            case GameConstants.CATEGORY_SWORD:
                return distance == 1;
            case GameConstants.CATEGORY_BOW:
                return distance == 2;
            case GameConstants.CATEGORY_RING:
                return distance == 1 || distance == 2;
            default:
                return false;
        }
    }

    static void endAction() {
        // After marking the unit, the turn stays with the player while any of slots 0-4 can still
        // act; otherwise actCount turns odd and the enemy phase begins.
        units[active].moved = 1;
        battleState = PICK;
        for (int i = 0; i <= 4; i++) {
            if (canAct(units[i], 0)) {
                return;
            }
        }
        actCount++;
        beginPhase();
    }

    static void heal(Unit healer, Unit t) {
        // Restores the staff's might, capped at maxHp: hp 10, maxHp 20 and might 15 give 20.
        t.hp = (byte) Math.min(t.maxHp, t.hp + healer.equipment[0].info.might);
    }

    // 使用道具: 恢复生命, 提升能力, 之后道具消失
    static void useItem(Unit u, int j) {
        ItemInfo item = u.items[j].info;
        // lifeBonus raises maxHp and is also added to current hp, along with recoveryAmount,
        // before the cap; magicBonus is added into strength.
        u.maxHp += item.lifeBonus;
        u.hp = (byte) Math.min(u.maxHp, u.hp + item.recoveryAmount + item.lifeBonus);
        u.strength += item.strengthBonus + item.magicBonus;
        u.defense += item.defenseBonus;
        u.skill += item.skillBonus;
        u.speed += item.speedBonus;
        u.luck += item.luckBonus;
        // Setting id 0 empties the slot after use.
        u.items[j].setItem(u.characterId, (byte) j, (byte) 0);
    }

    // 把第 j 格的武器换到第 0 格 (装备中); 职业不能用的武器装不上
    static boolean equip(Unit u, int j) {
        ItemInfo item = u.equipment[j].info;
        // Only kinds 0 up to CATEGORY_STAFF can be equipped, and useState 2 marks a weapon this
        // unit cannot use (drawStatus shows it with ×). Slot 0 reports success without changing
        // anything.
        if (j == 0 || item.kind < 0 || item.kind > GameConstants.CATEGORY_STAFF || item.useState == 2) {
            return j == 0;
        }
        byte id = item.id;
        // The ids of slot j and slot 0 are swapped, so the old weapon takes the new one's place.
        u.equipment[j].setItem(u.characterId, (byte) j, u.equipment[0].info.id);
        u.equipment[0].setItem(u.characterId, (byte) 0, id);
        return true;
    }

    // ---- 战斗计算 ----

    static ItemInfo weapon(Unit u) {
        return u.equipment[0].info;
    }

    // 剑克弓, 弓克戒, 戒克剑: 1 有利, -1 不利
    static int triangle(Unit a, Unit d) {
        // For kinds in 0..CATEGORY_RING, kind k has the advantage over kind (k + 1) mod 3. With
        // kinds 0, 1 and 2, kind 2 beats kind 0. Same kinds and kinds outside the range give 0.
        int ka = weapon(a).kind;
        int kd = weapon(d).kind;
        if (ka < 0 || ka > GameConstants.CATEGORY_RING || kd < 0 || kd > GameConstants.CATEGORY_RING || ka == kd) {
            return 0;
        }
        return (ka + 1) % 3 == kd ? 1 : -1;
    }

    static int damage(Unit a, Unit d) {
        ItemInfo w = weapon(a);
        // Attack is strength + might + the weapon's strength and magic bonuses + 2 per triangle
        // step + terrain. For example 5 + 8 + 0 + 2 - 2 on tile 1 gives 13; against defence 4 the
        // blow deals 9, and the result never drops below 0.
        int attack = a.strength + w.might + w.strengthBonus + w.magicBonus + 2 * triangle(a, d) + TERRAIN_ATTACK[mapTiles[d.row][d.col]];
        // A ring-kind attack is reduced by the defender's resistance, any other by its defense,
        // plus in both cases the defender's weapon defenseBonus.
        int defence = (w.kind == GameConstants.CATEGORY_RING ? d.resistance : d.defense) + weapon(d).defenseBonus;
        return Math.max(0, attack - defence);
    }

    // 状态画面的命中, 回避, 必杀; 战斗时的命中率与必杀率由它们算出
    static int hit(Unit u) {
        ItemInfo w = weapon(u);
        // Hit is the weapon's hit + 2 per skill point + half of luck, with the weapon bonuses
        // included.
        return w.hit + (u.skill + w.skillBonus) * 2 + (u.luck + w.luckBonus) / 2;
    }

    static int avoid(Unit u) {
        ItemInfo w = weapon(u);
        return (u.speed + w.speedBonus) * 2 + u.luck + w.luckBonus;
    }

    static int critical(Unit u) {
        ItemInfo w = weapon(u);
        return w.critical + (u.skill + w.skillBonus) / 2;
    }

    static int hitRate(Unit a, Unit d) {
        // The result is clamped to 0..100 and compared with random(100), so 100 always hits and 0
        // never does. For example, hit 90, +15 advantage, avoid 30 and the defender on tile 1
        // (-20) give 55.
        int hit = hit(a) + 15 * triangle(a, d) - avoid(d) + TERRAIN_HIT[mapTiles[d.row][d.col]];
        return Math.max(0, Math.min(100, hit));
    }

    static int criticalRate(Unit a, Unit d) {
        int critical = critical(a) - (d.luck + weapon(d).luckBonus);
        return Math.max(0, Math.min(100, critical));
    }

    static boolean strikesTwice(Unit a, Unit d) {
        // Two attacks need the attacker's speed to be at least 4 above the defender's, with weapon
        // bonuses on both sides.
        return a.speed + weapon(a).speedBonus >= d.speed + weapon(d).speedBonus + 4;
    }

    // 决定一次战斗的各击: 攻击, 反击 (守方武器够得着), 快 4 以上的攻方再击
    static void startFight(int a, int d) {
        Unit ua = units[a];
        Unit ud = units[d];
        // Reach is measured from the cells the units stand on now, after any walk.
        int distance = abs(ua.row - ud.row) + abs(ua.col - ud.col);
        // Health is simulated in this array (index 0 attacker, 1 defender), so a counter or second
        // attack is only added while both sides would still be standing; the units' real hp
        // changes later, in stepFight.
        int[] hp = new int[] { ua.hp, ud.hp };
        blowCount = 0;
        addBlow(a, d, hp, 1);
        if (hp[1] > 0 && reaches(ud, distance)) {
            addBlow(d, a, hp, 0);
        }
        if (hp[0] > 0 && hp[1] > 0 && strikesTwice(ua, ud)) {
            addBlow(a, d, hp, 1);
        }
        fightA = a;
        fightD = d;
        fightFrame = 0;
        // Cleared so that a later enemy walk without a new target does not fight this defender
        // again.
        pendingTarget = -1;
        battleState = FIGHT;
        playMusic(3);
    }

    static void addBlow(int a, int d, int[] hp, int target) {
        Unit ua = units[a];
        Unit ud = units[d];
        int[] blow = blows[blowCount++];
        blow[0] = a;
        blow[1] = d;
        // The critical roll comes first, and a critical always lands for triple damage (7 becomes
        // 21); otherwise a second roll decides hit or miss (-1).
        blow[3] = random(100) < criticalRate(ua, ud) ? 1 : 0;
        if (blow[3] == 1) {
            blow[2] = damage(ua, ud) * 3;
        } else {
            blow[2] = random(100) < hitRate(ua, ud) ? damage(ua, ud) : -1;
        }
        // A miss subtracts nothing, and health never goes below 0.
        hp[target] = Math.max(0, hp[target] - Math.max(0, blow[2]));
        blow[4] = hp[target];
    }

    // 每击 24 帧, 第 12 帧时扣除生命
    static void stepFight() {
        // Each blow lasts 24 frames; with two blows frames 0-47 play them, and on frame 48 k
        // equals 2, so the fight moves to CONTINUE.
        int k = fightFrame / 24;
        if (k >= blowCount) {
            animateAttacks = false;
            battleState = CONTINUE;
            return;
        }
        int[] blow = blows[k];
        int f = fightFrame % 24;
        if (f == 12) {
            // Health changes halfway through the blow, on frame 12.
            units[blow[1]].hp = (byte) blow[4];
        }
        animateAttacks = f >= 12 && f < 20 && blow[2] >= 0;
        // During frames 12-19 of a blow that lands, shakeFrame runs from 1 to 8 so drawMap draws
        // the hit; at other times it is 0.
        units[blow[1]].shakeFrame = (byte) (animateAttacks ? f - 11 : 0);
        fightFrame++;
    }

    // 战斗之后: 经验, 倒下的角色, 掉落; 然后判断胜负
    static void continueAfterFight() {
        Unit ua = units[fightA];
        Unit ud = units[fightD];
        String text = "";
        // p is the player-side combatant and foe the other; experience and drops go only to p.
        Unit p = ua.team == 0 ? ua : ud;
        Unit foe = ua.team == 0 ? ud : ua;
        if (p.hp > 0) {
            // 10 experience for a fight the foe survives, 30 for a kill, plus 3 per level the foe
            // is above p, with a minimum of 1. A level 3 unit that defeats a level 5 foe gains 36.
            int gain = (foe.hp > 0 ? 10 : 30) + 3 * (foe.level - p.level);
            text = gainExp(p, Math.max(1, gain));
        }
        if (foe.hp <= 0) {
            fall(foe);
            if (p.hp > 0) {
                text += drop(foe, p);
            }
        }
        if (p.hp <= 0) {
            fall(p);
        }
        playMusic(actCount % 2 + 1);
        // Only unit 0 falling ends the game; other player units simply leave the map.
        if (units[0].hp <= 0) {
            defeat();
            return;
        }
        boolean enemyLeft = false;
        for (int i = 0; i <= limit; i++) {
            if (units[i].team == 1 && units[i].onMap() && units[i].hp > 0) {
                enemyLeft = true;
            }
        }
        if (!enemyLeft) {
            victory();
            return;
        }
        // On a player turn the action ends, which may start the enemy phase; on an enemy turn the
        // next enemy gets its move.
        if (actCount % 2 == 0) {
            endAction();
        } else {
            battleState = ENEMY;
        }
        if (text.length() > 0) {
            // The notice is shown over whatever state was just chosen and returns to it once
            // closed.
            showNotice(text, battleState);
        }
    }

    static String gainExp(Unit u, int gain) {
        String text = "";
        int exp = u.exp + gain;
        // Each full 100 experience gives one level, +2 to maxHp and hp, and +1 to strength, skill,
        // speed, defense and luck. Exp 90 plus a gain of 36 becomes level + 1 with 26 left. The
        // text names the last level reached.
        while (exp >= 100) {
            exp -= 100;
            u.level++;
            u.maxHp += 2;
            u.hp += 2;
            u.strength++;
            u.skill++;
            u.speed++;
            u.defense++;
            u.luck++;
            text = u.name + " 升到 " + u.level + " 级 ";
        }
        u.exp = (byte) exp;
        return text;
    }

    // 倒下的角色离开地图
    static void fall(Unit u) {
        // The cell is freed and the unit moves to (0, 0) with 0 health, so onMap-based loops and
        // findTargets skip it.
        occupancy[u.row][u.col] = -1;
        u.row = u.col = 0;
        u.hp = 0;
    }

    // 被击败的敌人可能掉下武器或金钱, 极少掉下宝玉
    static String drop(Unit enemy, Unit victor) {
        // One roll of 0..99: below 5 gives an item with id 31 to 33, 5-34 gives a copy of the
        // enemy's equipped weapon, 35-74 gives 50 + 10 per enemy level in gold (90 at level 4),
        // and the rest gives nothing.
        int r = random(100);
        if (r < 5) {
            return give(victor, victor.items, (byte) (31 + random(3)));
        } else if (r < 35) {
            return give(victor, victor.equipment, enemy.equipment[0].info.id);
        } else if (r < 75) {
            int money = 50 + 10 * enemy.level;
            coin += money;
            return "获得 " + money + " 金";
        }
        return "";
    }

    // 物品放进第一个空格 (武器先放第 1-4 格); 没有空格返回 -1
    static int freeSlot(ItemCatalog[] slots, boolean weapon) {
        // Weapons try slots 1, 2, 3 and 4, then 0 (k = 5 wraps to 0), so the equipped slot is
        // filled last; items try 0-4.
        for (int k = weapon ? 1 : 0; k < (weapon ? 6 : 5); k++) {
            if (slots[k % 5].info.id == 0) {
                return k % 5;
            }
        }
        return -1;
    }

    static String give(Unit u, ItemCatalog[] slots, byte id) {
        int j = freeSlot(slots, slots == u.equipment);
        // An id of 0, for example from an enemy with an empty weapon slot, or a full inventory
        // gives nothing and an empty message.
        if (id == 0 || j < 0) {
            return "";
        }
        slots[j].setItem(u.characterId, (byte) j, id);
        return "获得 " + slots[j].info.label;
    }

    /**
     * Ends the battle and hands control back to the script at afterBattleStep, with the camera on
     * the after-battle cell; units stay where they are.
     */
    static void victory() {
        stopMusic();
        phase = 0;
        battleState = PICK;
        animateAttacks = false;
        cameraOffset = afterBattleStep;
        viewY = afterBattleRow * 24;
        viewX = afterBattleCol * 24;
        offsetX = offsetY = 0;
        selectedIndex3 = -1;
    }

    static void defeat() {
        stopMusic();
        // The message is built for the canvas, and pendingAction 5 is left for GameCanvas to act
        // on.
        game.message = units[0].name + "倒下了……&战斗失败。";
        GameCanvas.pendingAction = 5;
    }

    // ---- 敌方回合 ----

    // 每个敌人依次: 能打到我方就走过去攻击 (优先生命最少的), 否则向最近的我方角色移动
    static void enemyStep() {
        // Acts once every 8 frames, and only while battleState is ENEMY, which a walk or fight
        // replaces until they finish.
        if (--enemyDelay > 0) {
            return;
        }
        enemyDelay = 8;
        // Only slots from 10 up are looked at. When none can act, actCount goes back to even and
        // the player phase starts.
        int i = 10;
        while (i <= limit && !canAct(units[i], 1)) {
            i++;
        }
        if (i > limit) {
            actCount++;
            beginPhase();
            return;
        }
        Unit u = units[i];
        // Marked as moved before deciding, so an enemy that does nothing is still skipped next
        // time.
        u.moved = 1;
        active = i;
        cursorY = u.row;
        cursorX = u.col;
        followCursor();
        computeReach(i);
        int bestRow = u.row, bestCol = u.col, target = -1, nearest = 99;
        for (int r = 0; r <= mapHeight; r++) {
            for (int c = 0; c <= mapWidth; c++) {
                // computeReach includes the unit's own cell, so standing still is always an
                // option. aiType 1 only considers that cell, so it never moves and only attacks
                // units already in range.
                if (reach[r][c] < 0 || (u.aiType == 1 && (r != u.row || c != u.col))) {
                    continue;
                }
                for (int k = 0; k <= 4; k++) {
                    Unit p = units[k];
                    if (p.team != 0 || !p.onMap() || p.hp <= 0) {
                        continue;
                    }
                    int distance = abs(p.row - r) + abs(p.col - c);
                    // Picks the player unit with the least health that can be struck from some
                    // reachable cell; on a tie the first one found is kept.
                    if (reaches(u, distance) && (target < 0 || p.hp < units[target].hp)) {
                        target = k;
                        bestRow = r;
                        bestCol = c;
                    } else if (target < 0 && u.aiType == 0 && distance < nearest) {
                        nearest = distance;
                        bestRow = r;
                        bestCol = c;
                    }
                }
            }
        }
        // afterWalk reads this once the walk ends; if the unit stays put it attacks straight away,
        // or does nothing when there is no target.
        pendingTarget = target;
        if (bestRow != u.row || bestCol != u.col) {
            moveUnit(i, bestRow, bestCol);
        } else if (target >= 0) {
            startFight(i, target);
        }
    }

    // ---- 商店与存档 ----

    static String buy(Unit u, byte id) {
        // A temporary catalogue entry is built only to look up the price, kind and label of the
        // id.
        ItemCatalog item = new ItemCatalog(u.characterId, (byte) 1, id);
        boolean weapon = item.info.kind >= 0 && item.info.kind <= GameConstants.CATEGORY_STAFF;
        ItemCatalog[] slots = weapon ? u.equipment : u.items;
        // Money is checked before space, and gold is taken only when a free slot exists.
        if (coin < item.info.price) {
            return "金钱不足";
        }
        if (freeSlot(slots, weapon) < 0) {
            return "没有空位";
        }
        coin -= item.info.price;
        give(u, slots, id);
        return "购买了 " + item.info.label;
    }

    static String sell(Unit u, ItemCatalog[] slots, int j) {
        // Items sell for half price, rounded down: a price of 75 gives 37.
        int money = slots[j].info.price / 2;
        String label = slots[j].info.label;
        coin += money;
        slots[j].setItem(u.characterId, (byte) j, (byte) 0);
        return "出售了 " + label + ", 得到 " + money + " 金";
    }

    static void save(byte slot) {
        // recordNumber is set before syncTable, so the record being written carries its own slot
        // number.
        recordNumber = slot;
        recordStore.syncTable(true, slot, units, block, actCount, recordNumber, limit, mapWidth, mapHeight, cursorX, cursorY, coin, mapTiles);
    }

    // ---- 音乐 ----

    static void playMusic(int t) {
        // Asking for the track already playing does nothing. When sound is disabled the old track
        // is still stopped and track stays 0.
        if (track == t) {
            return;
        }
        stopMusic();
        if (GameMidlet.soundEnabled) {
            track = (byte) t;
            GameCanvas.sound.playTrack(track);
        }
    }

    static void stopMusic() {
        // Track 0 means nothing is playing, so nothing is stopped.
        if (track != 0) {
            GameCanvas.sound.stopTrack(track);
            track = 0;
        }
    }

    // ---- 绘制 ----

    public void render(Graphics g) {
        // Draws in layers: a black background, then the fight screen, the location picture or the
        // map, then the battle UI, the message banner, dialogue, and finally any screen transition
        // on top.
        screenGraphics2 = g;
        g.setClip(0, 0, GameConstants.SCREEN_WIDTH, GameConstants.SCREEN_HEIGHT);
        g.setColor(0);
        g.fillRect(0, 0, GameConstants.SCREEN_WIDTH, GameConstants.SCREEN_HEIGHT);
        // While a closing transition is running, the picture state is frozen; when inGame turns
        // on, the screen reopens to show the picture.
        if (!awaitingMove) {
            if (inGame && !pictureShown) {
                closed = false;
            }
            pictureShown = inGame;
        }
        if (awaitingAttack) {
            closed = false;
        }
        // With autoMode 1, a fight is drawn on its own screen instead of over the map.
        if (phase == 4 && battleState == FIGHT && autoMode == 1) {
            drawFightScreen(g);
        } else if (closed) {
            // 画面关着
        } else if (pictureShown) {
            // The picture named by hint is loaded through GameMidlet.loadImage, which is given the
            // current image each time; the title is drawn over it.
            cursorImage = GameMidlet.loadImage(cursorImage, hint);
            if (cursorImage != null) {
                g.drawImage(cursorImage, 0, 0, 0);
            }
            g.setColor(0xffffff);
            g.drawString(title, 6, 6, 0);
        } else {
            drawMap(g);
        }
        if (phase == 4) {
            drawBattleUi(g);
        }
        if (messagePending) {
            GameMidlet.drawPanel(g, 20, 60, 200, GameCanvas.fontHeight + 16, true);
            g.setColor(0xffffff);
            drawCentered(g, message, 68);
        }
        if (messages != null && messages.size() > 0) {
            drawDialogue(g);
        }
        if (awaitingMove || awaitingAttack) {
            // resetTransition runs once when a transition begins. When drawTransition reports it
            // is done, a closing transition leaves the screen closed and the script moves on one
            // step.
            if (!transitionRunning) {
                game.resetTransition();
                transitionRunning = true;
            }
            g.setClip(0, 0, GameConstants.SCREEN_WIDTH, GameConstants.SCREEN_HEIGHT);
            if (game.drawTransition(g, awaitingAttack)) {
                transitionRunning = false;
                closed = awaitingMove;
                awaitingMove = awaitingAttack = false;
                cameraOffset++;
            }
        }
    }

    static void drawCentered(Graphics g, String text, int y) {
        // Centres horizontally using the canvas font's width for the string.
        g.drawString(text, (GameConstants.SCREEN_WIDTH - GameCanvas.font.stringWidth(text)) / 2, y, 0);
    }

    // 镜头所在格画在 (108, 108)
    static void drawMap(Graphics g) {
        // The camera cell is drawn at (108, 108), putting its centre at (120, 120). With viewX 168
        // and no offset, ox is -60, so column 7 lands on x = 108.
        int ox = 108 - viewX - offsetX;
        int oy = 108 - viewY - offsetY;
        for (int r = 0; r <= mapHeight; r++) {
            for (int c = 0; c <= mapWidth; c++) {
                int x = ox + c * 24;
                int y = oy + r * 24;
                // Cells entirely off the screen are skipped.
                if (x <= -24 || x >= GameConstants.SCREEN_WIDTH || y <= -24 || y >= GameConstants.SCREEN_HEIGHT) {
                    continue;
                }
                GameMidlet.drawFrame(g, images[0], x, y, 24, 24, mapTiles[r][c]);
                if (effectTimers[r][c] > 0) {
                    g.setColor(0x806040);
                    g.fillRect(x + 8, y + 10, 3, 4);
                    g.fillRect(x + 13, y + 12, 3, 4);
                }
                // During MOVE every reachable cell gets a blue outline.
                if (phase == 4 && battleState == MOVE && reach[r][c] >= 0) {
                    g.setColor(0x40a0ff);
                    g.drawRect(x + 1, y + 1, 21, 21);
                }
            }
        }
        for (int i = 0; i <= limit; i++) {
            Unit u = units[i];
            if (!u.onMap()) {
                continue;
            }
            // A walking unit is drawn from the walk's start cell plus its own pixel offset, even
            // though its row and col already hold the destination.
            int x = ox + (u.state == 3 ? cursorX * 24 + u.offsetX : u.col * 24);
            int y = oy + (u.state == 3 ? cursorY * 24 + u.offsetY : u.row * 24);
            boolean hit = animateAttacks && u.shakeFrame > 0;
            if (hit) {
                x += u.shakeFrame % 2 == 0 ? 2 : -2;
            }
            // Player units are blue, turning grey in battle once they have moved; all other teams
            // are red.
            g.setColor(u.team == 0 ? (phase == 4 && u.moved == 1 ? 0x707070 : 0x2050c0) : 0xb02020);
            g.fillRect(x + 3, y + 3, 18, 18);
            g.setColor(0xffffff);
            if (u.name.length() > 0) {
                g.drawString(u.name.substring(0, 1), x + 12, y + 5, Graphics.TOP | Graphics.HCENTER);
            }
            if (hit) {
                g.drawLine(x + 1, y + 1, x + 22, y + 22);
                g.drawLine(x + 22, y + 1, x + 1, y + 22);
            }
            // The selected unit gets a marker that blinks on for 4 frames out of every 8.
            if (i == selectedIndex3 && frameTick % 8 < 4) {
                g.setColor(0xffff00);
                g.fillTriangle(x + 8, y - 6, x + 16, y - 6, x + 12, y);
            }
        }
    }

    static void drawDialogue(Graphics g) {
        int page = 2 * GameCanvas.fontHeight + 3;
        int top = GameConstants.SCREEN_HEIGHT - page - 12;
        GameMidlet.drawPanel(g, 0, top - 6, 239, page + 17, false);
        GameMidlet.drawFrame(g, images[1], 2, top, 36, 36, slotFrame);
        // The clip keeps scrolled lines inside the text area to the right of the portrait; it is
        // restored to the full screen afterwards.
        g.setClip(41, top, 195, page);
        g.setColor(0xffffff);
        for (int i = 0; i < messages.size(); i++) {
            int y = top + (i / 2) * page + (i % 2) * (GameCanvas.fontHeight + 1) - kills;
            g.drawString((String) messages.elementAt(i), 41, y, 0);
        }
        g.setClip(0, 0, GameConstants.SCREEN_WIDTH, GameConstants.SCREEN_HEIGHT);
    }

    static void drawList(Graphics g, int x, int y, int width, String[] rows, int count, int selected) {
        // Each row is fontHeight + 4 pixels tall, and the selected row gets a highlighted inner
        // panel.
        int h = GameCanvas.fontHeight + 4;
        GameMidlet.drawPanel(g, x, y, width, count * h + 4, false);
        for (int k = 0; k < count; k++) {
            if (k == selected) {
                GameMidlet.drawPanel(g, x + 2, y + 2 + k * h, width - 4, h, true);
            }
            g.setColor(0xffffff);
            g.drawString(rows[k], x + 6, y + 4 + k * h, 0);
        }
    }

    static String itemRow(ItemCatalog item) {
        // Empty slots, id 0, show only their label, without a price.
        return item.info.label + (item.info.id == 0 ? "" : "  " + item.info.price + "金");
    }

    static void drawBattleUi(Graphics g) {
        // With no active unit yet, the menus fall back to unit 0.
        Unit u = active >= 0 ? units[active] : units[0];
        if (battleState == PICK || battleState == MOVE || battleState == TARGET) {
            g.setColor(frameTick % 8 < 4 ? 0xffff00 : 0xffffff);
            g.drawRect(108, 108, 23, 23);
            int i = unitAt(cursorY, cursorX);
            String info = "金 " + coin;
            // While targeting an attack, the bottom bar previews the target's health, hit rate,
            // damage and critical rate against it; otherwise it shows the unit under the cursor
            // and the gold.
            if (battleState == TARGET && !healing) {
                Unit t = units[targets[menuIndex]];
                info = t.name + " " + GameConstants.LABEL_HP + t.hp + " " + GameConstants.LABEL_HIT + hitRate(u, t)
                        + " 伤害" + damage(u, t) + " " + GameConstants.LABEL_CRITICAL + criticalRate(u, t);
            } else if (i >= 0) {
                Unit t = units[i];
                info = t.name + " " + GameConstants.LABEL_LEVEL + t.level + " " + GameConstants.LABEL_HP + t.hp + "/" + t.maxHp + "  " + info;
            }
            GameMidlet.drawPanel(g, 0, 296, 239, 23, false);
            g.setColor(0xffffff);
            g.drawString(info, 4, 300, 0);
        }
        switch (battleState) {
            case BANNER:
                GameMidlet.drawPanel(g, 40, 130, 160, 40, true);
                g.setColor(0xffffff);
                drawCentered(g, actCount % 2 == 0 ? GameConstants.LABEL_PLAYER_PHASE : GameConstants.LABEL_ENEMY_PHASE, 142);
                break;
            case ACTION:
                for (int k = 0; k < menuCount; k++) {
                    // Each menu code is turned into its label for display.
                    rows[k] = ACTION_LABELS[menu[k]];
                }
                drawList(g, 160, 20, 70, rows, menuCount, menuIndex);
                break;
            case ITEMS:
                for (int k = 0; k <= 4; k++) {
                    rows[k] = u.items[k].info.label;
                }
                drawList(g, 100, 20, 130, rows, 5, menuIndex);
                break;
            case STATUS:
                drawStatus(g, u);
                break;
            case SHOP:
            case BUY:
            case SELL:
            case SAVE:
                drawShop(g, u);
                break;
            case FIGHT:
                if (autoMode == 0) {
                    drawBlowText(g, 40);
                }
                break;
        }
        if (notice != null) {
            GameMidlet.drawPanel(g, 10, 140, 219, GameCanvas.fontHeight + 16, true);
            g.setColor(0xffffff);
            drawCentered(g, notice, 148);
        }
    }

    static void drawStatus(Graphics g, Unit u) {
        GameMidlet.drawPanel(g, 0, 0, 239, 319, false);
        GameMidlet.drawFrame(g, images[1], 8, 8, 36, 36, u.portrait);
        g.setColor(0xffffff);
        g.drawString(u.name, 52, 8, 0);
        g.drawString("金 " + coin, 52, 8 + GameCanvas.fontHeight + 2, 0);
        ItemInfo w = weapon(u);
        // The values follow STAT_LABELS in order; health is drawn as hp/maxHp, and the nine
        // entries fill two columns row by row.
        int[] values = { u.level, u.exp, u.hp, hit(u), avoid(u), critical(u), u.defense + w.defenseBonus, u.move, u.speed + w.speedBonus };
        int h = GameCanvas.fontHeight + 3;
        for (int k = 0; k < 9; k++) {
            String value = k == 2 ? values[k] + "/" + u.maxHp : String.valueOf(values[k]);
            g.drawString(STAT_LABELS[k] + " " + value, 10 + (k % 2) * 115, 50 + (k / 2) * h, 0);
        }
        for (int k = 0; k <= 4; k++) {
            ItemInfo item = u.equipment[k].info;
            rows[k] = (k == 0 ? "E " : "  ") + item.label + (item.useState == 2 && item.id != 0 ? " ×" : "");
        }
        drawList(g, 10, 60 + 5 * h, 219, rows, 5, menuIndex);
        if (showDescription) {
            // When toggled on, the highlighted weapon's title text is wrapped to 210 pixels and
            // drawn below the list.
            Vector lines = GameMidlet.wrapText(u.equipment[menuIndex].info.title, 210, GameCanvas.font);
            for (int k = 0; lines != null && k < lines.size(); k++) {
                g.setColor(0xffff80);
                g.drawString((String) lines.elementAt(k), 12, 250 + k * h, 0);
            }
        }
    }

    static void drawShop(Graphics g, Unit u) {
        GameMidlet.drawPanel(g, 0, 0, 239, 24, true);
        g.setColor(0xffffff);
        g.drawString(u.name + "   金 " + coin, 6, 4, 0);
        if (battleState == SHOP) {
            drawList(g, 80, 40, 80, SHOP_LABELS, 3, menuIndex);
        } else if (battleState == BUY) {
            // Only ten shop rows are shown, scrolling so the cursor stays on the bottom row:
            // menuIndex 14 shows ids 6-15 with row 9 highlighted. The largest first index, 20,
            // still ends at the last of the 30 entries.
            int first = Math.max(0, menuIndex - 9);
            for (int k = 0; k < 10; k++) {
                rows[k] = itemRow(storedItems[first + k]);
            }
            drawList(g, 20, 30, 200, rows, 10, menuIndex - first);
        } else if (battleState == SELL) {
            for (int k = 0; k < 10; k++) {
                // Rows 0-4 show equipment and rows 5-9 show items, matching the SELL handling in
                // handleKey.
                rows[k] = itemRow((k < 5 ? u.equipment : u.items)[k % 5]);
            }
            drawList(g, 20, 30, 200, rows, 10, menuIndex);
        } else {
            for (int k = 0; k < 4; k++) {
                rows[k] = "记录 " + (k + 1);
            }
            drawList(g, 60, 40, 120, rows, 4, menuIndex);
        }
    }

    // 战斗画面 (真实): 双方与生命, 当前的一击
    static void drawFightScreen(Graphics g) {
        g.setColor(0x203048);
        g.fillRect(0, 0, GameConstants.SCREEN_WIDTH, GameConstants.SCREEN_HEIGHT);
        // The index is capped at the last blow so that frames past the end still draw the final
        // blow.
        int k = Math.min(fightFrame / 24, blowCount - 1);
        int f = fightFrame % 24;
        for (int side = 0; side < 2; side++) {
            // The defender is drawn on the left, at x 30, and the attacker on the right, at x 150.
            int i = side == 0 ? fightD : fightA;
            Unit u = units[i];
            int x = side == 0 ? 30 : 150;
            // During the first 12 frames of a blow the striking unit slides 2 pixels per frame
            // toward the other.
            if (k >= 0 && blows[k][0] == i && f < 12) {
                x += (side == 0 ? 1 : -1) * f * 2;
            }
            g.setColor(u.team == 0 ? 0x2050c0 : 0xb02020);
            g.fillRect(x, 120, 60, 60);
            GameMidlet.drawPanel(g, side * 120, 230, 119, 50, false);
            g.setColor(0xffffff);
            g.drawString(u.name + " " + weapon(u).label, side * 120 + 6, 234, 0);
            g.drawString(GameConstants.LABEL_HP + " " + u.hp + "/" + u.maxHp, side * 120 + 6, 234 + GameCanvas.fontHeight + 2, 0);
            g.setColor(0x40e040);
            // The health bar is 100 pixels at full health, scaled by hp / maxHp, and empty when
            // maxHp is 0.
            g.fillRect(side * 120 + 6, 272, u.maxHp > 0 ? 100 * u.hp / u.maxHp : 0, 4);
        }
        drawBlowText(g, 80);
    }

    static void drawBlowText(Graphics g, int y) {
        int k = fightFrame / 24;
        // Text appears only in the second half of each blow, from frame 12, when the health change
        // has been applied.
        if (k >= blowCount || fightFrame % 24 < 12) {
            return;
        }
        int[] blow = blows[k];
        // Shows MISS for a miss, otherwise the damage, prefixed with the critical label when the
        // blow was a critical.
        String text = blow[2] < 0 ? "MISS" : (blow[3] == 1 ? GameConstants.LABEL_CRITICAL + "! " : "") + blow[2];
        g.setColor(0xffff40);
        drawCentered(g, units[blow[1]].name + "  " + text, y);
    }
}
