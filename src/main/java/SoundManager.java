/*
 * Plays three looping MIDI tracks loaded from the application's resources: index 1 is
 * /sound/player.mid, 2 is /sound/enemy.mid and 3 is /sound/battle.mid, each kept in its own Player
 * field. playTrack builds a track and starts it at once. prepareTrack builds a track ahead of
 * time, and startTrack later starts it. stopTrack closes a player and clears its field, after
 * which startTrack does nothing for that index until it is prepared or played again. Indexes other
 * than 1 to 3 are ignored, and media errors are swallowed without output.
 */
import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class SoundManager {

    static SoundManager instance = null;
    GameCanvas game;
    //Sound
    Player bgmPlayer = null;
    Player battlePlayer = null;
    Player enemyPlayer = null;
    Player unusedPlayer = null;

    /**
     * The shared instance keeps the GameCanvas passed on the first call; arguments to later calls
     * are ignored.
     */
    public static SoundManager getInstance(GameCanvas game) {
        if (instance == null) {
            instance = new SoundManager(game);
        }
        return instance;
    }

    //创建音乐播放器
    Player createPlayer(Player player, String fileName) {
        // Builds, realizes and prefetches a MIDI player only when player is null; otherwise it
        // returns player unchanged. Exceptions are swallowed, so the result can be null when
        // creation failed, or a player that never reached the prefetched state.
        InputStream is;
        if (player == null) {
            try {
                is = game.midlet.getClass().getResourceAsStream(fileName);
                player = Manager.createPlayer(is, "audio/midi");
                player.realize();
                player.prefetch();
                is.close();
            } catch (Exception ex) {
            }
        }
        return player;
    }

    //播放音乐程序
    public void playTrack(byte index) {
        InputStream is;

        switch (index) {
            case 1:
                // Each case clears its field and builds a fresh player, so every call starts that
                // track from its beginning.
                bgmPlayer = null;

                if (bgmPlayer == null) {
                    is = game.midlet.getClass().getResourceAsStream("/sound/player.mid");

                    try {
                        bgmPlayer = Manager.createPlayer(is, "audio/midi");

                        if (bgmPlayer != null) {
                            // A loop count of -1 makes the track repeat without end; it is set
                            // before start, which the Player interface requires.
                            bgmPlayer.setLoopCount(-1);
                            bgmPlayer.realize();
                            bgmPlayer.prefetch();
                        }

                        is.close();
                        // If any earlier step threw, control jumps to the catch and the track
                        // stays silent.
                        bgmPlayer.start();
                    } catch (Exception ex) {
                    }
                } else {
                    try {
                        bgmPlayer.start();
                    } catch (MediaException me) {
                    }
                }
                break;

            case 2:
                enemyPlayer = null;
                if (enemyPlayer == null) {
                    is = game.midlet.getClass().getResourceAsStream("/sound/enemy.mid");

                    try {
                        enemyPlayer = Manager.createPlayer(is, "audio/midi");

                        if (enemyPlayer != null) {
                            enemyPlayer.setLoopCount(-1);
                            enemyPlayer.realize();
                            enemyPlayer.prefetch();
                        }

                        is.close();
                        enemyPlayer.start();
                    } catch (Exception ex) {
                    }
                } else {
                    try {
                        enemyPlayer.start();
                    } catch (MediaException me) {
                    }
                }
                break;

            case 3:
                battlePlayer = null;
                if (battlePlayer == null) {
                    is = game.midlet.getClass().getResourceAsStream("/sound/battle.mid");


                    try {
                        battlePlayer = Manager.createPlayer(is, "audio/midi");

                        if (battlePlayer != null) {
                            battlePlayer.setLoopCount(-1);
                            battlePlayer.realize();
                            battlePlayer.prefetch();
                        }

                        is.close();
                        battlePlayer.start();
                    } catch (Exception ex) {
                    }
                } else {
                    try {
                        battlePlayer.start();
                    } catch (MediaException me) {
                    }
                }
                break;
        }
    }

    //嵌入游戏预加载音乐
    public void prepareTrack(byte index) {
        // Builds the player for index without starting it, so a later startTrack only has to start
        // it. Clearing the field first makes createPlayer always build a new one. realize and
        // prefetch are called again here; on a player already in those states they return without
        // change.
        switch (index) {
            case 1:
                bgmPlayer = null;
                bgmPlayer = createPlayer(bgmPlayer, "/sound/player.mid");

                if (bgmPlayer != null) {
                    bgmPlayer.setLoopCount(-1);
                    try {
                        bgmPlayer.realize();
                        bgmPlayer.prefetch();
                    } catch (MediaException ex) {
                    }
                }
                break;

            case 2:
                enemyPlayer = null;
                enemyPlayer = createPlayer(enemyPlayer, "/sound/enemy.mid");


                if (enemyPlayer != null) {
                    enemyPlayer.setLoopCount(-1);
                    try {
                        enemyPlayer.realize();
                        enemyPlayer.prefetch();
                    } catch (MediaException ex) {
                    }
                }
                break;

            case 3:
                battlePlayer = null;
                battlePlayer = createPlayer(battlePlayer, "/sound/battle.mid");

                if (battlePlayer != null) {
                    battlePlayer.setLoopCount(-1);
                    try {
                        battlePlayer.realize();
                        battlePlayer.prefetch();
                    } catch (MediaException ex) {
                    }
                }
                break;
        }
    }

    //停止播放
    public void stopTrack(byte index) {
        switch (index) {
            case 1:
                if (bgmPlayer != null) {
                    // Closing releases the player's resources. Clearing the field makes startTrack
                    // skip this index and lets the next prepare or play build a new player.
                    bgmPlayer.close();
                }

                bgmPlayer = null;
                break;

            case 2:
                if (enemyPlayer != null) {
                    enemyPlayer.close();
                }

                enemyPlayer = null;
                break;

            case 3:
                if (battlePlayer != null) {
                    battlePlayer.close();
                }

                battlePlayer = null;
                break;
        }
    }

    //启动播放
    public void startTrack(byte index) {

        // Starts a player built earlier; a null field, left by stopTrack or by a failed build,
        // means nothing happens.
        switch (index) {
            case 1:
                if (bgmPlayer != null) {
                    try {
                        bgmPlayer.start();
                    } catch (MediaException ex) {
                    }
                }
                break;

            case 2:
                if (enemyPlayer != null) {
                    try {
                        enemyPlayer.start();
                    } catch (MediaException ex) {
                    }
                }
                break;

            case 3:
                if (battlePlayer != null) {
                    try {
                        battlePlayer.start();
                    } catch (MediaException ex) {
                    }
                }
                break;
        }
    }

    public SoundManager(GameCanvas game) {
        // game supplies the midlet whose class loads the sound resources.
        this.game = game;
    }
}
