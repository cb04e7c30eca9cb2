/*
 * Checks start-up and the title screens through a Host. The boot GameScreen passes through its
 * logo (state 2), music question (3) and prologue (4). GameMenuScreen then waits for a key before
 * showing its six-entry menu, which is screenState 2. Tests press keys or step frames and read the
 * screens' state, screenState and phase fields; phases 17 to 19 mark the record, new-game and exit
 * transitions.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;

public class TitleTest {

    @Test
    public void startShowsLogoThenMusicQuestionThenPrologueThenTitle() throws Exception {
        Host host = new Host();
        GameScreen boot = (GameScreen) host.canvas.screen;
        // The logo reaches the music question within 300 frames; the Host turns sound off first,
        // so the later true can only come from -7.
        assertEquals(2, boot.state);
        for (int i = 0; i < 300 && boot.state == 2; i++) {
            host.frame();
        }
        assertEquals("the logo animation ends on the music question", 3, boot.state);
        host.key(-7);
        assertTrue(GameMidlet.soundEnabled);
        assertEquals(4, boot.state);
        host.frames(5);
        assertTrue("the prologue scrolls", boot.scrollY > 0);
        host.key(-5);
        host.frames(40);
        // The centre key ends the prologue, and 40 frames bring up the title menu.
        assertTrue(host.canvas.screen instanceof GameMenuScreen);
    }

    @Test
    public void musicQuestionAnsweredNoLeavesSoundOff() throws Exception {
        Host host = new Host();
        GameScreen boot = (GameScreen) host.canvas.screen;
        // Sound is forced on, so -6 has to turn it off for the test to pass.
        boot.state = 3;
        GameMidlet.soundEnabled = true;
        host.key(-6);
        assertFalse(GameMidlet.soundEnabled);
        assertEquals(4, boot.state);
    }

    @Test
    public void titleWaitsForAKeyThenTheMenuCyclesThroughSixEntries() throws Exception {
        Host host = new Host();
        // pendingAction 1 makes the next frame switch to the title menu, which stays in
        // screenState 0 for at least 20 frames.
        GameCanvas.pendingAction = 1;
        host.frame();
        GameMenuScreen menu = (GameMenuScreen) host.canvas.screen;
        host.frames(20);
        assertEquals(0, menu.screenState);
        for (int i = 0; i < 400 && menu.screenState != 1; i++) {
            host.frame();
        }
        assertEquals("按任意键继续", 1, menu.screenState);
        host.key(-4);
        assertEquals(2, menu.screenState);
        // Each of these keys moves the selection one entry forward, and the sixth move wraps it to
        // 0.
        int[] forward = { -1, 50, 54, -4, -1, 50 };
        for (int i = 0; i < 6; i++) {
            host.key(forward[i]);
            assertEquals((i + 1) % 6, menu.selectedIndex);
        }
        // -2 wraps back from 0 to 5, then 52, 56 and -3 step it back to 2.
        host.key(-2);
        assertEquals(5, menu.selectedIndex);
        host.key(52);
        host.key(56);
        host.key(-3);
        assertEquals(2, menu.selectedIndex);
    }

    @Test
    public void settingsToggleMusicAndBattleScreen() throws Exception {
        Host host = new Host();
        GameMenuScreen menu = host.title();
        // Key 53 opens settings (6). Centre turns music on; down and centre set autoMode from 1 to
        // 0 and back; -7 returns with entry 2 still picked.
        menu.selectedIndex = 2;
        host.key(53);
        assertEquals(6, menu.screenState);
        host.key(-5);
        assertTrue("背景声音 开启", GameMidlet.soundEnabled);
        host.key(-2);
        host.key(-5);
        assertEquals("战斗画面 地图", 0, BattleScreen.autoMode);
        host.key(-5);
        assertEquals("战斗画面 真实", 1, BattleScreen.autoMode);
        host.key(-7);
        assertEquals(2, menu.screenState);
        assertEquals(2, menu.selectedIndex);
    }

    @Test
    public void helpAndAboutScrollThenAKeyGoesBack() throws Exception {
        Host host = new Host();
        GameMenuScreen menu = host.title();
        // Entries 3 and 4 open screenStates 4 and 5, with text that scrolls at least 10 in 10
        // frames. Down stays in the text and the centre key goes back.
        for (int entry = 3; entry <= 4; entry++) {
            menu.selectedIndex = (byte) entry;
            host.key(-5);
            assertEquals(entry + 1, menu.screenState);
            assertTrue(GameMenuScreen.textLines.size() > 1);
            host.frames(10);
            assertTrue("the text scrolls", menu.textOffset >= 10);
            host.key(-2);
            assertEquals("down scrolls the lines", entry + 1, menu.screenState);
            host.key(-5);
            assertEquals(2, menu.screenState);
        }
    }

    @Test
    public void recordsListFourEmptySlotsThatCannotBeOpened() throws Exception {
        Host host = new Host();
        GameMenuScreen menu = host.title();
        // The Host constructor deletes the record stores, so all four slots show chapter -1.
        // Opening slot 1 sets phase 17 but keeps the menu.
        menu.selectedIndex = 1;
        host.key(-5);
        assertEquals(3, menu.screenState);
        for (int slot = 0; slot <= 3; slot++) {
            assertEquals("空", -1, host.canvas.recordChapters[slot]);
        }
        host.key(-2);
        host.key(-5);
        host.frames(20);
        assertEquals("an empty record does not open", 17, menu.phase);
        assertTrue(host.canvas.screen instanceof GameMenuScreen);
        host.key(-7);
        assertEquals(2, menu.screenState);
    }

    @Test
    public void exitClosesTheScreenThenEndsTheApplication() throws Exception {
        Host host = new Host();
        GameMenuScreen menu = host.title();
        // Exit sets phase 19. MIDlet's private destroyed field, read by reflection, stays false
        // for three frames and turns true within 40 more.
        menu.selectedIndex = 5;
        host.key(-5);
        assertEquals(19, menu.phase);
        Field destroyed = MIDlet.class.getDeclaredField("destroyed");
        destroyed.setAccessible(true);
        host.frames(3);
        assertFalse("the transition runs first", destroyed.getBoolean(host.midlet));
        for (int i = 0; i < 40 && !destroyed.getBoolean(host.midlet); i++) {
            host.frame();
        }
        assertTrue(destroyed.getBoolean(host.midlet));
    }

    @Test
    public void newGameOpensTheBattleScreenOnChapterZero() throws Exception {
        Host host = new Host();
        GameMenuScreen menu = host.title();
        // The first entry sets phase 18; the battle then opens on chapter 0 with counter 5, one
        // step past its first.
        host.key(-5);
        assertEquals(18, menu.phase);
        for (int i = 0; i < 100 && !(host.canvas.screen instanceof BattleScreen); i++) {
            host.frame();
        }
        assertTrue(host.canvas.screen instanceof BattleScreen);
        assertEquals(5, host.canvas.counter);
        assertEquals(0, BattleScreen.block);
        assertEquals("the first step, -3, has run on the first frame", -2, BattleScreen.cameraOffset);
    }
}
