/*
 * Checks buying, selling and save records in chapter 0's first battle. Each test starts from a new
 * Host that has played a new game until the player picks a unit. It then drives the battle menus
 * with Host.key, which presses, releases and runs one frame, and reads BattleScreen's static
 * fields after each step. BattleScreen.buy is also called directly to test its refusals.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

public class ShopTest {
    Host host;
    Unit fain;

    @Before
    public void setUp() throws Exception {
        host = new Host();
        host.newGame();
        fain = BattleScreen.units[0];
        // play(0) returns once battle phase 4 begins, and the 31 frames after it let the battle
        // open until picking is reached.
        host.play(0);
        host.frames(31);
        assertEquals(BattleScreen.PICK, BattleScreen.battleState);
    }

    @Test
    public void buyAWeaponAndSellAnItem() throws Exception {
        // -7 opens the shop from picking. Centre, down and centre buy the second entry, which
        // costs 500 of the 1000 starting coins and lands in fain's equipment slot 1.
        host.key(-7);
        assertEquals(BattleScreen.SHOP, BattleScreen.battleState);
        host.key(-5);
        host.key(-2);
        host.key(-5);
        assertEquals("购买了 钢剑", BattleScreen.notice);
        assertEquals(1000 - 500, BattleScreen.coin);
        assertEquals(2, fain.equipment[1].info.id);
        host.key(-5);
        // Two presses of -7 close the shop and return to picking.
        host.key(-7);
        host.key(-7);
        assertEquals(BattleScreen.PICK, BattleScreen.battleState);

        // With -7, down and centre the selling list opens instead of the shop.
        host.key(-7);
        host.key(-2);
        host.key(-5);
        assertEquals(BattleScreen.SELL, BattleScreen.battleState);
        // Per the asserts, entry 5 is fain's first item: selling it empties items[0] to id 0 and
        // pays 250.
        BattleScreen.menuIndex = 5;
        host.key(-5);
        assertEquals(0, fain.items[0].info.id);
        assertEquals(500 + 250, BattleScreen.coin);
    }

    @Test
    public void purchasesAreRefusedWithoutCoinsOrAFreeSlot() throws Exception {
        // 100 coins are below the 200 that item 1 costs, so buy refuses and leaves the coins as
        // they were.
        BattleScreen.coin = 100;
        assertEquals("金钱不足", BattleScreen.buy(fain, (byte) 1));
        assertEquals(100, BattleScreen.coin);
        BattleScreen.coin = 100000;
        // Equipment slot 0 is already held, so four buys fill slots 1 to 4 and the fifth finds no
        // slot, leaving 100000 - 800 = 99200 coins.
        for (int j = 1; j <= 4; j++) {
            assertEquals("购买了 铁剑", BattleScreen.buy(fain, (byte) 1));
        }
        assertEquals("没有空位", BattleScreen.buy(fain, (byte) 1));
        assertEquals(100000 - 4 * 200, BattleScreen.coin);
        // Item 22 goes into the items row, whose slot 0 is taken, so it lands in slot 1.
        assertEquals("购买了 草药", BattleScreen.buy(fain, (byte) 22));
        assertEquals(22, fain.items[1].info.id);
    }

    // Every value the record keeps, for the units in use.
    static String battle() {
        StringBuffer b = new StringBuffer();
        for (int i = 0; i <= BattleScreen.limit; i++) {
            Unit u = BattleScreen.units[i];
            // Units past index 4 with team 0 are left out; limit is an inclusive last index.
            if (i > 4 && u.team == 0) {
                continue;
            }
            b.append(i + ":" + u.name + u.level + "," + u.exp + "," + u.characterId + "," + u.hp + "/" + u.maxHp + "," + u.strength + ","
                    + u.skill + "," + u.speed + "," + u.luck + "," + u.defense + "," + u.resistance + "," + u.move + "," + u.constitution + "@"
                    + u.row + "," + u.col + "," + u.team + "," + u.aiType + "," + u.classId + "," + u.moved + "," + u.portrait);
            for (int j = 0; j <= 4; j++) {
                b.append(" " + u.equipment[j].info.label + "/" + u.items[j].info.label);
            }
            b.append('\n');
        }
        // Then the chapter, counters, coins, cursor, view and the whole map, with mapHeight and
        // mapWidth as inclusive bounds.
        b.append(BattleScreen.block + " " + BattleScreen.actCount + " " + BattleScreen.coin + " " + BattleScreen.cursorY + "," + BattleScreen.cursorX
                + " " + BattleScreen.viewX + "," + BattleScreen.viewY + " " + BattleScreen.counter + "\n");
        for (int r = 0; r <= BattleScreen.mapHeight; r++) {
            for (int c = 0; c <= BattleScreen.mapWidth; c++) {
                b.append(BattleScreen.mapTiles[r][c]);
            }
        }
        return b.toString();
    }

    @Test
    public void aBattleSavedToARecordLoadsBackAsItWas() throws Exception {
        // Moves fain, then picks the last menu entry to end its action, so that moved becomes 1.
        host.key(-5);
        host.key(-1);
        host.key(-5);
        host.frames(12);
        BattleScreen.menuIndex = BattleScreen.menuCount - 1;
        host.key(-5);
        assertEquals(1, fain.moved);
        // These changes can only survive a save and load if the record stores hp, map tiles and
        // unit 1's items.
        fain.hp = 7;
        BattleScreen.mapTiles[21][21] = 2;
        BattleScreen.buy(BattleScreen.units[1], (byte) 14);
        host.key(42);
        host.key(-7);
        host.key(-2);
        host.key(-2);
        host.key(-5);
        assertEquals(BattleScreen.SAVE, BattleScreen.battleState);
        // Down picks the second record, which the notice calls record 2 and the records list shows
        // at index 1.
        host.key(-2);
        host.key(-5);
        assertEquals("已保存到记录 2", BattleScreen.notice);
        host.key(-5);
        host.key(-7);
        host.key(-7);
        String saved = battle();

        // Chapter 3 and zero coins overwrite the battle state, so only the load can bring the
        // saved values back.
        GameMenuScreen menu = host.title();
        BattleScreen.startChapter((byte) 3);
        BattleScreen.coin = 0;
        menu.selectedIndex = 1;
        host.key(-5);
        // Slot 0 is empty because the Host constructor deletes the stores; slot 1 holds chapter 0,
        // turn 0.
        assertEquals(-1, host.canvas.recordChapters[0]);
        assertEquals("初章", 0, host.canvas.recordChapters[1]);
        assertEquals("第 1 回合", 0, host.canvas.recordTurns[1]);
        host.key(-2);
        host.key(-5);
        for (int i = 0; i < 100 && !(host.canvas.screen instanceof BattleScreen); i++) {
            host.frame();
        }
        assertEquals(1, host.canvas.lastAction);
        // The loaded battle must give exactly the string taken before leaving, and it reaches
        // picking after the same 31 frames as setUp.
        assertEquals(saved, battle());
        assertEquals(4, BattleScreen.phase);
        host.frames(31);
        assertEquals(BattleScreen.PICK, BattleScreen.battleState);
    }
}
