/*
 * Plays the story of every chapter and checks the parts that drive it: camera scrolling, unit
 * walks and the flags a scene sets while it waits for an effect. BattleScreen.cameraOffset serves
 * as the current script step, so most asserts pin it before and after a scene. Each test builds
 * its own Host and starts a new game, then steps frames or calls BattleScreen's static methods
 * directly.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class StoryTest {
    // Chapter 0 is seen after its first frame, which has run its first step (-3, the camera pan).
    static final int[] FIRST_STEP = { -2, 0, 0, 0, -10, 0, -3, 0 };
    /**
     * For each chapter, the step where play stops because battle phase 4 has begun, and the step
     * that victory leaves.
     */
    static final int[] BATTLE_STEP = { 86, 158, 123, 54, 61, 36, 80, 58 };
    static final int[] AFTER_STEP = { 89, 160, 125, 55, 65, 40, 83, 60 };

    Host host;

    @Test
    public void theEightChaptersPlayTheirScenesFromNewGameToTheTitle() throws Exception {
        host = new Host();
        host.newGame();
        // For each chapter: play to the battle, win it at once, then play the closing scenes until
        // block changes. After chapter 7, play stops on pendingAction 1, and one more frame shows
        // the title menu.
        for (int chapter = 0; chapter <= 7; chapter++) {
            assertEquals(chapter, BattleScreen.block);
            assertEquals(FIRST_STEP[chapter], BattleScreen.cameraOffset);
            host.play(chapter);
            assertEquals(4, BattleScreen.phase);
            assertEquals(BATTLE_STEP[chapter], BattleScreen.cameraOffset);
            BattleScreen.victory();
            assertEquals(AFTER_STEP[chapter], BattleScreen.cameraOffset);
            host.play(chapter);
        }
        assertEquals(1, GameCanvas.pendingAction);
        host.frame();
        assertTrue(host.canvas.screen instanceof GameMenuScreen);
    }

    @Test
    public void chapterZeroShowsItsBannerPictureAndWalks() throws Exception {
        host = new Host();
        host.newGame();
        // After five frames the pan that step -3 began is still running, so the step stays at -2.
        host.frames(5);
        assertEquals("the camera pans to the castle", -3 + 1, BattleScreen.cameraOffset);
        // Waits for the banner flag, then for step 1, plus one frame so the scene's picture is
        // set.
        for (int f = 0; f < 200 && !BattleScreen.messagePending; f++) {
            host.frame();
        }
        assertEquals("萨雷城  ", BattleScreen.message);
        for (int f = 0; f < 200 && BattleScreen.cameraOffset < 1; f++) {
            host.frame();
        }
        host.frame();
        assertTrue(BattleScreen.inGame);
        assertEquals("/city0.png", BattleScreen.hint);
        assertNotNull("the town picture is loaded", BattleScreen.cursorImage);
        assertEquals(1, BattleScreen.messages.size());
        // Key 53 moves the step to 2. The loop presses the centre key every fourth frame while
        // pages show, up to step 23, where unit 20 is still walking (state 3) at row 13, column 8.
        host.key(53);
        assertEquals("a key pages the text", 2, BattleScreen.cameraOffset);
        for (int f = 0; f < 3000 && BattleScreen.cameraOffset < 23; f++) {
            if (BattleScreen.messages != null && BattleScreen.messages.size() > 0 && f % 4 == 0) {
                host.canvas.keyPressed(-5);
            }
            host.frame();
        }
        Unit scout = BattleScreen.units[20];
        assertEquals(3, scout.state);
        assertEquals(13, scout.row);
        assertEquals(8, scout.col);
    }

    @Test
    public void cameraScrollsCellByCellAndCountsDown() throws Exception {
        host = new Host();
        host.newGame();
        // Three cells are queued, and twelve direct calls use them all. viewX ends 24 higher and
        // viewY 48 lower; a further call with every counter at zero leaves the view as it is.
        int x = BattleScreen.viewX;
        int y = BattleScreen.viewY;
        BattleScreen.moveLeft = 2;
        BattleScreen.moveDown = 1;
        for (int f = 0; f < 4; f++) {
            BattleScreen.scrollCamera();
        }
        assertEquals(1, BattleScreen.moveLeft);
        assertEquals(y - 24, BattleScreen.viewY);
        for (int f = 0; f < 8; f++) {
            BattleScreen.scrollCamera();
        }
        assertEquals(0, BattleScreen.moveLeft + BattleScreen.moveDown + BattleScreen.moveRight + BattleScreen.moveUp);
        assertEquals(y - 48, BattleScreen.viewY);
        assertEquals(x + 24, BattleScreen.viewX);
        BattleScreen.scrollCamera();
        assertEquals(x + 24, BattleScreen.viewX);
    }

    @Test
    public void walksFollowTheirPathAndEndByMovingTheStepOn() throws Exception {
        host = new Host();
        host.newGame();
        Unit u = BattleScreen.units[10];
        int step = BattleScreen.cameraOffset;
        // A one-entry path puts unit 10 on its destination at once. A second walk, started after
        // one advance, carries on along a two-entry path to row 7.
        BattleScreen.bestPath.addElement("1");
        BattleScreen.beginUnitAction(10, 5, 5, 5, 6);
        assertEquals("the unit stands on its destination at once", 6, u.col);
        BattleScreen.story.advanceMovers();
        BattleScreen.bestPath.addElement("2");
        BattleScreen.bestPath.addElement("2");
        BattleScreen.beginUnitAction(10, 5, 6, 7, 6);
        // Steps advanceMovers until the unit leaves walking state 3, for at most 40 calls.
        for (int f = 0; f < 40 && u.state == 3; f++) {
            BattleScreen.story.advanceMovers();
        }
        assertEquals("a walk that is extended keeps its start", 0, u.state);
        assertEquals(7, u.row);
        assertEquals(6, u.col);
        assertEquals(24, u.offsetX);
        assertEquals(48, u.offsetY);
        // Together the two walks move the step on only once, leave footprint timers on the cells
        // passed and empty bestPath.
        assertEquals("the step moves on once", step + 1, BattleScreen.cameraOffset);
        assertTrue("footprints", BattleScreen.effectTimers[5][5] > 0 && BattleScreen.effectTimers[6][6] > 0);
        assertEquals(0, BattleScreen.bestPath.size());

        // A walk whose start and end are the same cell ends after one advance and still moves the
        // step on.
        BattleScreen.beginUnitAction(10, 7, 6, 7, 6);
        BattleScreen.story.advanceMovers();
        assertEquals("a walk to its own start ends at once", 0, u.state);
        assertEquals(step + 2, BattleScreen.cameraOffset);
    }

    @Test
    public void flagHandshakesMoveTheStepOnWhenTheirEffectIsDone() throws Exception {
        host = new Host();
        host.newGame();
        // At step 200 the message stays pending through 40 frames and clears within two more,
        // which moves the step to 201.
        BattleScreen.cameraOffset = 200;
        BattleScreen.messagePending = true;
        BattleScreen.message = "第二天早上";
        host.frames(40);
        assertTrue(BattleScreen.messagePending);
        host.frames(2);
        assertFalse(BattleScreen.messagePending);
        assertEquals(201, BattleScreen.cameraOffset);

        // The step holds while the screen closes, reaches 202 once awaitingMove clears, and the
        // screen stays closed until awaitingAttack is done.
        BattleScreen.awaitingMove = true;
        host.frames(3);
        assertEquals("closing", 201, BattleScreen.cameraOffset);
        for (int f = 0; f < 40 && BattleScreen.awaitingMove; f++) {
            host.frame();
        }
        assertEquals(202, BattleScreen.cameraOffset);
        assertTrue("the screen stays closed", BattleScreen.closed);

        BattleScreen.awaitingAttack = true;
        for (int f = 0; f < 40 && BattleScreen.awaitingAttack; f++) {
            host.frame();
        }
        assertEquals(203, BattleScreen.cameraOffset);
        assertFalse(BattleScreen.closed);
    }

    @Test
    public void aKeyPressedOutsideDialogueDoesNotSkipTheNextPage() throws Exception {
        host = new Host();
        host.newGame();
        // A centre press before any dialogue must not be kept in keyPressed[4]; if it were, the
        // first line would be skipped and the step would pass 1.
        host.frames(5);
        host.key(-5);
        assertEquals(0, BattleScreen.keyPressed[4]);
        for (int f = 0; f < 300 && BattleScreen.cameraOffset < 1; f++) {
            host.frame();
        }
        host.frames(5);
        assertEquals("the first line waits for a key", 1, BattleScreen.cameraOffset);
    }
}
