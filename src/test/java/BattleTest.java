/*
 * Drives the battle/map screen through a Host harness, with scripted key presses and frame steps,
 * and checks its combat numbers, movement, menus, phases, drops and win and loss handling. The
 * battle and fightOut helpers do the shared setup and wait-out, and they read and write
 * BattleScreen's static state directly. setUp makes a new game before every test, and each test
 * then builds only the board it needs. Unit 0 is the player's lead and unit 10 the first enemy.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class BattleTest {
    Host host;
    Unit fain;
    Unit bandit;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        host.newGame();
        // The units are static on BattleScreen, so fain and bandit are handles into the game that
        // newGame just set up, not copies.
        fain = BattleScreen.units[0];
        bandit = BattleScreen.units[10];
    }

    // Chapter 0's battle on an all-plain map, with only the units given as {index, row, col}, in the player phase.
    void battle(int[][] placement) throws Exception {
        // Every cell is set to tile 0, so that terrain only matters where a test sets it later; 1
        // is forest and 2 is impassable, as the movement and fight tests use them.
        for (int r = 0; r < 22; r++) {
            for (int c = 0; c < 22; c++) {
                BattleScreen.mapTiles[r][c] = 0;
            }
        }
        // Every one of the 42 unit slots is first sent to (0, 0), which Unit.onMap reads as off
        // the map, so only the units in placement take part.
        for (int i = 0; i <= 41; i++) {
            BattleScreen.initSprite(i, 0, 0);
        }
        for (int k = 0; k < placement.length; k++) {
            BattleScreen.initSprite(placement[k][0], placement[k][1], placement[k][2]);
        }
        // Fixing counter seeds BattleScreen.random, so critical, hit and drop rolls repeat from
        // run to run.
        BattleScreen.counter = 1;
        BattleScreen.phase = 4;
        BattleScreen.startBattle();
        // 31 frames let the start of the battle play out until the screen waits for a unit pick.
        host.frames(31);
        assertEquals(BattleScreen.PICK, BattleScreen.battleState);
    }

    void fightOut() throws Exception {
        // The wait stops at the 200-frame cap, when the canvas has an action pending (such as a
        // lost battle), or once the fight states end. A fight that never ends therefore fails the
        // assertions that follow and does not hang the test.
        for (int f = 0; f < 200 && GameCanvas.pendingAction == -1
                && (BattleScreen.battleState == BattleScreen.FIGHT || BattleScreen.battleState == BattleScreen.CONTINUE); f++) {
            host.frame();
        }
    }

    @Test
    public void aWonBattleResumesTheStory() throws Exception {
        host.play(0);
        // Units 11 to 21 are felled so that the bandit is the last foe, and winning one fight ends
        // the chapter.
        for (int i = 11; i <= 21; i++) {
            BattleScreen.fall(BattleScreen.units[i]);
        }
        // The bandit's old cell is cleared in occupancy before initSprite moves it below fain, and
        // the new cell is then marked with index 10. Occupancy is kept apart from the unit's own
        // row and col.
        BattleScreen.occupancy[bandit.row][bandit.col] = -1;
        BattleScreen.initSprite(10, fain.row + 1, fain.col);
        BattleScreen.occupancy[bandit.row][bandit.col] = 10;
        bandit.hp = 1;
        fain.skill = 50;
        host.frames(31);
        assertEquals(fain.row, BattleScreen.cursorY);
        host.key(-5);
        assertEquals(BattleScreen.MOVE, BattleScreen.battleState);
        // Confirming with key 53 while the cursor still rests on fain's cell moves him nowhere and
        // goes straight to the action menu.
        host.key(53);
        assertEquals(BattleScreen.ACTION, BattleScreen.battleState);
        assertEquals(BattleScreen.ATTACK, BattleScreen.menu[0]);
        host.key(-5);
        host.key(-5);
        fightOut();
        assertEquals(0, BattleScreen.phase);
        // An offset of 89 is where the won battle leaves the camera; the later check that it grows
        // shows the story script running again.
        assertEquals(89, BattleScreen.cameraOffset);
        host.frames(60);
        assertTrue("the story goes on", BattleScreen.cameraOffset > 89);
    }

    @Test
    public void fightNumbersFollowStatsWeaponTerrainAndTriangle() throws Exception {
        battle(new int[][] { { 0, 5, 5 }, { 10, 5, 6 } });
        fain.strength = 6;
        fain.skill = 6;
        fain.luck = 6;
        bandit.defense = 1;
        bandit.speed = 10;
        bandit.luck = 1;
        // Each expectation is written as a sum whose terms line up with the stats set just above:
        // strength 6 less defense 1 in the damage, and skill 6 doubled, luck 6 halved, speed 10
        // doubled and luck 1 in the hit rate.
        assertEquals(6 + 5 - 1, BattleScreen.damage(fain, bandit));
        assertEquals(90 + 12 + 3 - 20 - 1, BattleScreen.hitRate(fain, bandit));
        assertEquals(0 + 3 - 1, BattleScreen.criticalRate(fain, bandit));
        // A forest cell under the target takes 2 from the damage (10 to 8) and 20 from the hit
        // rate.
        BattleScreen.mapTiles[5][6] = 1;
        assertEquals("a foe in the forest", 8, BattleScreen.damage(fain, bandit));
        assertEquals(84 - 20, BattleScreen.hitRate(fain, bandit));
        BattleScreen.mapTiles[5][6] = 0;
        // Item 7 in the bandit's first equipment slot is the bow of the assertion messages; the
        // sword-over-bow edge adds 2 damage and 15 hit for fain, and takes 2 damage from the
        // bandit.
        bandit.equipment[0].setItem(bandit.characterId, (byte) 0, (byte) 7);
        assertEquals("sword beats bow", 10 + 2, BattleScreen.damage(fain, bandit));
        assertEquals(84 + 15, BattleScreen.hitRate(fain, bandit));
        assertEquals(bandit.strength + 6 - 2 - fain.defense, BattleScreen.damage(bandit, fain));
        // Item 13 is the ring, which strikes resistance, so resistance is set to 0 and the loss to
        // the bow leaves 6 + 5 - 2.
        fain.equipment[0].setItem(fain.characterId, (byte) 0, (byte) 13);
        bandit.resistance = 0;
        assertEquals("ring loses to bow, and hits resistance", 6 + 5 - 2, BattleScreen.damage(fain, bandit));
    }

    @Test
    public void aCriticalAlwaysHitsAndTriplesTheDamage() throws Exception {
        battle(new int[][] { { 0, 5, 5 }, { 10, 5, 6 } });
        // The test changes the equipped item's info directly, so hit rate is 0 while critical is
        // 100, and the strike must land only because it is critical.
        fain.equipment[0].info.hit = 0;
        fain.equipment[0].info.critical = 100;
        bandit.speed = 50;
        bandit.hp = 127;
        bandit.maxHp = 127;
        assertEquals(0, BattleScreen.hitRate(fain, bandit));
        assertEquals(100, BattleScreen.criticalRate(fain, bandit));
        BattleScreen.startFight(0, 10);
        // blows holds one row per strike: column 0 the striking unit's index, column 2 the damage
        // and column 3 a 1 for a critical.
        assertEquals(1, BattleScreen.blows[0][3]);
        assertEquals(3 * BattleScreen.damage(fain, bandit), BattleScreen.blows[0][2]);
    }

    @Test
    public void counterAndDoubleStrikeDependOnReachAndSpeed() throws Exception {
        battle(new int[][] { { 0, 5, 5 }, { 10, 5, 6 }, { 11, 5, 7 } });
        Unit archer = BattleScreen.units[11];
        archer.equipment[0].setItem(archer.characterId, (byte) 0, (byte) 7);
        // Speed 7 against 3 (a gap of 4) gives fain a second strike, so three blows. Against 4 (a
        // gap of 3) he strikes once and the bandit counters, so two blows.
        fain.speed = 7;
        bandit.speed = 3;
        bandit.hp = bandit.maxHp = 100;
        BattleScreen.startFight(0, 10);
        assertEquals("attack, counter, second attack", 3, BattleScreen.blowCount);
        assertEquals(10, BattleScreen.blows[1][0]);
        bandit.speed = 4;
        BattleScreen.startFight(0, 10);
        assertEquals(2, BattleScreen.blowCount);
        archer.speed = 7;
        // The archer at column 7 strikes fain at column 5 from two cells away. Fain's sword cannot
        // answer at that range, and equal speeds of 7 give no second strike, so there is one blow.
        BattleScreen.startFight(11, 0);
        assertEquals("a sword does not reach two cells", 1, BattleScreen.blowCount);
        assertTrue(BattleScreen.reaches(archer, 2));
        assertFalse(BattleScreen.reaches(archer, 1));
        fain.equipment[0].setItem(fain.characterId, (byte) 0, (byte) 19);
        assertFalse("a staff does not attack", BattleScreen.reaches(fain, 1));
    }

    @Test
    public void movementIsBlockedByUnitsAndImpassableCellsAndSlowedByForest() throws Exception {
        battle(new int[][] { { 0, 5, 5 }, { 10, 5, 6 } });
        fain.move = 3;
        BattleScreen.mapTiles[4][5] = 2;
        BattleScreen.mapTiles[6][5] = 1;
        // reach holds the move points left in each cell and -1 where the unit cannot stop. With
        // move 3, three plain steps left leave 0 at column 2, column 1 is out, and the forest cell
        // below leaves 1.
        BattleScreen.computeReach(0);
        assertEquals(-1, BattleScreen.reach[5][6]);
        // The foe's cell cannot be crossed, and the way round through the forest costs more than
        // 3, so column 7 stays at -1.
        assertEquals("around the foe", -1, BattleScreen.reach[5][7]);
        assertEquals(-1, BattleScreen.reach[4][5]);
        assertEquals("forest costs two", 1, BattleScreen.reach[6][5]);
        assertEquals(0, BattleScreen.reach[5][2]);
        assertEquals(-1, BattleScreen.reach[5][1]);
        host.key(-5);
        // Two left presses move the cursor from column 5 to 3, and key 53 then starts the walk.
        host.key(-3);
        host.key(-3);
        host.key(53);
        assertEquals(BattleScreen.WALK, BattleScreen.battleState);
        host.frames(20);
        assertEquals(BattleScreen.ACTION, BattleScreen.battleState);
        assertEquals(3, fain.col);
        // occupancy now holds fain's index 0 at his new cell. Key -7 puts him back at column 5 and
        // reopens the move step, and a second press goes back to picking a unit.
        assertEquals(0, BattleScreen.occupancy[5][3]);
        host.key(-7);
        assertEquals("F2 steps back", 5, fain.col);
        assertEquals(BattleScreen.MOVE, BattleScreen.battleState);
        host.key(-7);
        assertEquals(BattleScreen.PICK, BattleScreen.battleState);
    }

    @Test
    public void experienceGainsALevelAtOneHundred() throws Exception {
        battle(new int[][] { { 0, 5, 5 } });
        fain.exp = 80;
        byte level = fain.level;
        byte maxHp = fain.maxHp;
        // 80 + 30 = 110 goes past 100, so fain gains one level, keeps 10 experience, and his
        // maximum HP rises by 2.
        BattleScreen.gainExp(fain, 30);
        assertEquals(level + 1, fain.level);
        assertEquals(10, fain.exp);
        assertEquals(maxHp + 2, fain.maxHp);
    }

    @Test
    public void itemsAreUsedUpAndWeaponsEquipByCategory() throws Exception {
        battle(new int[][] { { 0, 5, 5 }, { 1, 9, 9 } });
        fain.hp = 5;
        // Item 30 is the herb of the assertion message, placed in the second item slot; fain's HP
        // goes from 5 to 15.
        fain.items[1].setItem(fain.characterId, (byte) 1, (byte) 30);
        host.key(-5);
        host.key(-5);
        assertEquals(BattleScreen.USE, BattleScreen.menu[0]);
        host.key(-5);
        host.key(-5);
        assertEquals("草药 heals 10", 15, fain.hp);
        assertEquals(0, fain.items[0].info.id);
        assertEquals(1, fain.moved);

        fain.moved = 0;
        fain.equipment[1].setItem(fain.characterId, (byte) 1, (byte) 7);
        fain.equipment[2].setItem(fain.characterId, (byte) 2, (byte) 2);
        host.key(-5);
        host.key(-5);
        // The entry second from the end of the action menu opens the status screen, where weapons
        // are equipped.
        BattleScreen.menuIndex = BattleScreen.menuCount - 2;
        host.key(-5);
        assertEquals(BattleScreen.STATUS, BattleScreen.battleState);
        host.key(-2);
        host.key(-5);
        assertEquals("a bow is not for a swordsman", "无法装备", BattleScreen.notice);
        host.key(-5);
        host.key(-2);
        // Key 42 shows the description of the selected item. Equipping item 2 from slot 2 then
        // swaps it with the weapon that was in slot 0.
        host.key(42);
        assertTrue(BattleScreen.showDescription);
        host.key(-5);
        assertEquals(2, fain.equipment[0].info.id);
        assertEquals(0, fain.equipment[0].info.useState);
        assertEquals(1, fain.equipment[2].info.id);
        host.key(-7);
        BattleScreen.menuIndex = 0;
        host.key(-5);
        host.key(-5);
        assertEquals("an empty slot is not used", BattleScreen.ITEMS, BattleScreen.battleState);
        host.key(-2);
        host.key(-5);
        assertEquals("天使羽衣", 22 + 4, fain.maxHp);
    }

    /**
     * Looks for an action in the current menu and, if found, makes it the selected entry, so that
     * the next confirm press runs it.
     */
    boolean offered(int action) {
        for (int k = 0; k < BattleScreen.menuCount; k++) {
            if (BattleScreen.menu[k] == action) {
                BattleScreen.menuIndex = k;
                return true;
            }
        }
        return false;
    }

    @Test
    public void aStaffHealsAWoundedAllyInReachAndTheBlessingStaffEveryWoundedAlly() throws Exception {
        battle(new int[][] { { 0, 5, 5 }, { 1, 5, 6 }, { 2, 12, 12 } });
        Unit near = BattleScreen.units[1];
        Unit far = BattleScreen.units[2];
        fain.exp = 0;
        fain.equipment[0].setItem(fain.characterId, (byte) 0, (byte) 19);
        host.key(-5);
        host.key(-5);
        // Item 19 is the healing staff. The heal action is offered only when an ally is wounded,
        // so it is missing until HP is lowered.
        assertFalse("no one is wounded", offered(BattleScreen.HEAL));
        host.key(-7);
        near.hp = (byte) (near.maxHp - 8);
        far.hp = 1;
        host.key(-5);
        assertTrue(offered(BattleScreen.HEAL));
        host.key(-5);
        // Only the ally next to fain is a target; the one at (12, 12) is out of the staff's reach.
        assertEquals("only the ally next to the healer", 1, BattleScreen.targetCount);
        host.key(-5);
        assertEquals("治疗之杖 heals 5", near.maxHp - 3, near.hp);
        assertEquals(1, far.hp);
        assertEquals(1, fain.moved);
        // One heal gives 12 experience. The blessing staff (item 21) heals every wounded ally, and
        // fain still gains 12 only once, from 12 to 24.
        assertEquals(12, fain.exp);

        fain.moved = 0;
        fain.equipment[0].setItem(fain.characterId, (byte) 0, (byte) 21);
        far.maxHp = 40;
        host.key(-3);
        host.key(-5);
        host.key(-5);
        assertTrue(offered(BattleScreen.HEAL));
        host.key(-5);
        assertEquals("no higher than the maximum", near.maxHp, near.hp);
        assertEquals("祝福之杖 heals 30 anywhere on the map", 31, far.hp);
        assertEquals("experience once for the whole heal", 24, fain.exp);
        assertEquals(1, fain.moved);
    }

    @Test
    public void aDefeatedEnemyDropsItsWeaponCoinsOrRarelyAGem() throws Exception {
        battle(new int[][] { { 0, 5, 5 } });
        int[] found = new int[3];
        // Seeds are tried until one of each drop kind is found. A first roll under 5 is a gem
        // (item kind 5), under 35 the enemy's weapon, under 75 coins, and otherwise no drop; a
        // roll of 20, for example, means the weapon.
        for (int seed = 0; seed < 200; seed++) {
            BattleScreen.counter = seed;
            int r = BattleScreen.random(100);
            int kind = r < 5 ? 0 : r < 35 ? 1 : r < 75 ? 2 : -1;
            if (kind < 0 || found[kind] != 0) {
                continue;
            }
            found[kind] = 1;
            // Slots 1 to 4 are emptied so that a dropped weapon or gem lands in slot 1, where it
            // is checked.
            for (int j = 1; j <= 4; j++) {
                fain.equipment[j].setItem(fain.characterId, (byte) j, (byte) 0);
                fain.items[j].setItem(fain.characterId, (byte) j, (byte) 0);
            }
            int coin = BattleScreen.coin;
            // counter is reset to the same seed so that drop draws the same roll as the probe
            // above.
            BattleScreen.counter = seed;
            String text = BattleScreen.drop(bandit, fain);
            if (kind == 0) {
                assertTrue(fain.items[1].info.kind == 5);
            } else if (kind == 1) {
                assertEquals(bandit.equipment[0].info.id, fain.equipment[1].info.id);
            } else {
                // Coins are 50 plus 10 per enemy level.
                assertEquals(coin + 50 + 10 * bandit.level, BattleScreen.coin);
            }
            assertTrue(text.startsWith("获得"));
        }
        assertArrayEquals(new int[] { 1, 1, 1 }, found);
    }

    @Test
    public void phasesAlternateAndEnemiesCloseInAndAttack() throws Exception {
        // With sound on, track shows each phase: 1 for the player phase, 2 for the banner and 3
        // once the enemy fights.
        GameMidlet.soundEnabled = true;
        battle(new int[][] { { 0, 5, 5 }, { 10, 5, 9 }, { 11, 15, 15 } });
        assertEquals(1, BattleScreen.track);
        // aiType 1 keeps unit 11 in place, so it must still be at row 15 after its turn.
        BattleScreen.units[11].aiType = 1;
        fain.hp = fain.maxHp = 100;
        host.key(-5);
        host.key(-5);
        // The last menu entry ends the player's turn.
        BattleScreen.menuIndex = BattleScreen.menuCount - 1;
        host.key(-5);
        assertEquals(1, BattleScreen.actCount);
        assertEquals(BattleScreen.BANNER, BattleScreen.battleState);
        assertEquals(2, BattleScreen.track);
        for (int f = 0; f < 200 && BattleScreen.battleState != BattleScreen.FIGHT; f++) {
            host.frame();
        }
        assertEquals(3, BattleScreen.track);
        assertEquals("the enemy walked up to 法恩", 1, Math.abs(bandit.col - fain.col) + Math.abs(bandit.row - fain.row));
        for (int f = 0; f < 400 && BattleScreen.actCount < 2; f++) {
            host.frame();
        }
        assertEquals(15, BattleScreen.units[11].row);
        // A new player phase clears fain's moved flag.
        assertEquals(0, fain.moved);
        host.frames(31);
        assertEquals(1, BattleScreen.track);
        // onEnter of the screen sets the track to 0.
        host.canvas.screen.onEnter();
        assertEquals(0, BattleScreen.track);
    }

    @Test
    public void fightsShowOnTheirOwnScreenOrOnTheMap() throws Exception {
        battle(new int[][] { { 0, 5, 5 }, { 10, 5, 6 } });
        bandit.hp = bandit.maxHp = 100;
        fain.skill = 50;
        BattleScreen.startFight(0, 10);
        host.frames(13);
        int[] pixel = new int[1];
        // The pixel at (1, 1) has the battle screen's background colour only while the fight is
        // drawn on its own screen. With autoMode 0 the hit is shown on the map instead, through
        // the bandit's shake frames.
        Host.frame.getRGB(pixel, 0, 1, 1, 1, 1, 1);
        assertEquals("真实: the battle screen", 0x203048, pixel[0] & 0xffffff);
        fightOut();
        BattleScreen.autoMode = 0;
        fain.moved = 0;
        BattleScreen.startFight(0, 10);
        host.frames(13);
        assertTrue("地图: the hit shows on the map", BattleScreen.animateAttacks && bandit.shakeFrame > 0);
        Host.frame.getRGB(pixel, 0, 1, 1, 1, 1, 1);
        assertFalse(0x203048 == (pixel[0] & 0xffffff));
    }

    @Test
    public void fainFallingLosesTheBattleAndAnotherPartyUnitLeavesTheMap() throws Exception {
        battle(new int[][] { { 0, 5, 5 }, { 1, 9, 9 }, { 10, 5, 6 }, { 11, 9, 10 } });
        BattleScreen.units[1].hp = 1;
        BattleScreen.units[11].skill = 100;
        BattleScreen.startFight(11, 1);
        fightOut();
        // A fallen party unit other than fain leaves the map and frees its cell, and the battle
        // goes on, with no pending action.
        assertFalse(BattleScreen.units[1].onMap());
        assertEquals(-1, BattleScreen.occupancy[9][9]);
        assertEquals(-1, GameCanvas.pendingAction);
        fain.hp = 1;
        bandit.skill = 100;
        BattleScreen.startFight(10, 0);
        fightOut();
        // When fain falls, pending action 5 is set and the message names him. The next frame shows
        // a menu screen, and confirming it leads to the game menu.
        assertEquals(5, GameCanvas.pendingAction);
        assertTrue(host.canvas.message.indexOf("法恩") >= 0);
        host.frame();
        assertTrue(host.canvas.screen instanceof MenuScreen);
        host.key(-5);
        host.frame();
        assertTrue(host.canvas.screen instanceof GameMenuScreen);
    }

    @Test
    public void starJumpsToTheNextPartyUnitThatHasNotActed() throws Exception {
        battle(new int[][] { { 0, 5, 5 }, { 1, 9, 9 }, { 2, 12, 3 } });
        // Unit 1 has already acted, so key 42 skips it and moves the cursor to unit 2 at (12, 3).
        // A second press wraps round to fain at row 5.
        BattleScreen.units[1].moved = 1;
        host.key(42);
        assertEquals(12, BattleScreen.cursorY);
        assertEquals(3, BattleScreen.cursorX);
        host.key(42);
        assertEquals(5, BattleScreen.cursorY);
    }
}
