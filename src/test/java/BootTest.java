import static org.junit.Assert.*;

import org.junit.Test;

public class BootTest {

    @Test
    public void startShowsLogoThenMusicQuestionThenPrologueThenTitle() throws Exception {
        Host host = new Host();
        GameScreen boot = (GameScreen) host.canvas.screen;
        assertEquals(2, boot.state);
        for (int i = 0; i < 300 && boot.state == 2; i++) {
            host.frame();
        }
        assertEquals(3, boot.state);
        host.key(-7);
        assertTrue(GameMidlet.soundEnabled);
        assertEquals(4, boot.state);
        host.frames(5);
        assertTrue(boot.scrollY > 0);
        host.key(-5);
        host.frames(40);
        assertTrue(host.canvas.screen instanceof GameMenuScreen);
    }
}
