/*
 * Persists game state in MIDP record stores: one store per save slot, named "table" plus the slot
 * number, and one store named "score". Every read and write passes through the shared 2700-byte
 * buffer. syncTable either packs unit stats, map size, view offsets, item ids, a counter, edge
 * values and the tile grid into the buffer and writes it as record 1, or reads record 1 back into
 * GameWorld statics. loadTable reads only the first two bytes of a slot, as a summary. Each method
 * opens its store, uses only record 1, and closes the store again.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

//####RECORD STORE  #记录
public class SaveManager {

    //RMS读写操作
    public RecordStore recordStore;
    public RecordStore backupStore;


    /**
     * Scratch area for one whole record; every addRecord and setRecord call writes 2700 bytes from
     * it. Reads replace this field with the array that getRecord returns, so its length then
     * equals the stored record's length.
     */
    public byte buffer[] = new byte[2700];


    public SaveManager() {
        recordStore = null;
        backupStore = null;
    }

    /**
     * Stores value in buffer[offset..offset+3], lowest byte first: 300 (0x12C) becomes 0x2C, 0x01,
     * 0x00, 0x00. The load path rebuilds ints by shifting these bytes back in the reverse order.
     */
    private void writeInt(int offset, int value) {
        for (int i = offset; i < offset + 4; i++) {//按低字节在前写入4字节
            buffer[i] = (byte) (0xff & (value >> 8 * (i - offset)));
        }
    }

    //读取存档槽概要
    public final void loadTable(byte key, byte[] chapters, byte[] turns) {

        // Fills chapters[key] and turns[key] from the first two bytes of slot key's record, or
        // sets both to -1 when the slot has no record yet, so key must index both arrays. Because
        // the store is opened with create set to true, checking an empty slot leaves an empty
        // store behind. Store errors are only printed, and the two entries then keep their old
        // values.
        try {
            recordStore = RecordStore.openRecordStore("table" + key, true);

            if (recordStore.getNumRecords() == 0) { //没有存档，未存档，初始化
                chapters[key] = -1;
                turns[key] = -1;
            } else {
                // Those two bytes are the ones syncTable writes as block and actCount.
                buffer = recordStore.getRecord(1); //获取到记录
                chapters[key] = buffer[0]; //章节
                turns[key] = buffer[1]; //回合数
            }

            recordStore.closeRecordStore();

        } catch (RecordStoreException rse) {
            System.out.println(rse.toString());
        }
    }

    //存读档
    public final void syncTable(boolean save, byte slot, Unit[] unit, byte block, byte actCount, byte recordNumber, byte limit, byte mapWidth, byte mapRowCount, byte cursorX, byte cursorY, int coin, byte[][] mapUnit) {
        // With save true, or when the slot is still empty, packs the arguments and GameWorld state
        // into buffer and writes it; otherwise it reads the slot into GameWorld and uses no
        // argument except slot. Layout, with L = limit: header bytes 0..9, unit i at 10+37*i, then
        // from 43+37*L the map size, four ints, 20 ground ids, 30 stored ids, the counter, two
        // edge bytes and the tile grid. For L = 3 the map width is at byte 154 and the grid starts
        // at 228.
        int i;
        byte j;

        try {
            recordStore = RecordStore.openRecordStore("table" + slot, true);

            // An empty store is always written rather than read, so the first call on a new slot
            // saves even when save is false.
            if (recordStore.getNumRecords() == 0 || save) {
                buffer[0] = block; //0, 1 字节记录关卡玩家人数
                buffer[1] = actCount;
                buffer[2] = recordNumber; //2字节记录ID
                buffer[3] = limit; //3字节 敌军人数
                buffer[4] = cursorX; //4字节记录光标x，y
                buffer[5] = cursorY;


                // Coin occupies bytes 6..9. The read path masks the top byte with 0x0f, so only
                // coin values from 0 to 2^28-1 come back unchanged.
                writeInt(6, coin); //写入金币6，7，8，9 int类型数据

                // The bound is inclusive, so limit+1 units are written and unit must hold at least
                // that many entries. Each unit fills relative bytes 10..42 of its 37-byte stride;
                // the last four bytes keep whatever buffer already held.
                for (i = 0; i <= limit; i++) { //记录玩家信息
                    buffer[10 + 37 * i] = unit[i].level;
                    buffer[11 + 37 * i] = unit[i].exp;
                    buffer[12 + 37 * i] = unit[i].characterId;
                    buffer[13 + 37 * i] = unit[i].hp;
                    buffer[14 + 37 * i] = unit[i].maxHp;
                    buffer[15 + 37 * i] = unit[i].strength;
                    buffer[16 + 37 * i] = unit[i].skill;
                    buffer[17 + 37 * i] = unit[i].speed;
                    buffer[18 + 37 * i] = unit[i].luck;
                    buffer[19 + 37 * i] = unit[i].skill;
                    buffer[20 + 37 * i] = unit[i].defense;
                    buffer[21 + 37 * i] = unit[i].resistance;
                    buffer[22 + 37 * i] = unit[i].move;
                    buffer[23 + 37 * i] = unit[i].constitution;
                    buffer[24 + 37 * i] = unit[i].row;
                    buffer[25 + 37 * i] = unit[i].col;
                    buffer[26 + 37 * i] = unit[i].state;
                    buffer[27 + 37 * i] = unit[i].team;
                    buffer[28 + 37 * i] = unit[i].aiType;
                    buffer[29 + 37 * i] = unit[i].classId;
                    buffer[30 + 37 * i] = unit[i].nameId;
                    buffer[31 + 37 * i] = unit[i].moved;
                    buffer[32 + 37 * i] = unit[i].direction;

                    // Five slots per unit, interleaved: equipment ids at relative offsets 33, 35,
                    // 37, 39, 41 and item ids at 34, 36, 38, 40, 42.
                    for (j = 0; j <= 4; j++) {
                        buffer[33 + 37 * i + j * 2] = unit[i].equipment[j].info.id; //记录装备
                        buffer[34 + 37 * i + j * 2] = unit[i].items[j].info.id; //记录道具
                    }
                }

                // The +8 steps past the last unit's final item byte at 42+37*limit, so the map
                // width sits right after it, at 43+37*limit.
                buffer[35 + 37 * limit+8] = mapWidth; //记录地形的宽高
                buffer[36 + 37 * limit+8] = mapRowCount;

                // Only the magnitude is stored; on load the sign is rebuilt by comparing the
                // cursor with half the map size.
                if (GameWorld.offsetX < 0) { //写入地图偏移，存绝对值
                    writeInt(37 + 37 * limit+8, -GameWorld.offsetX);
                } else {
                    writeInt(37 + 37 * limit+8, GameWorld.offsetX);
                }

                if (GameWorld.offsetY < 0) {
                    writeInt(41 + 37 * limit+8, -GameWorld.offsetY);
                } else {
                    writeInt(41 + 37 * limit+8, GameWorld.offsetY);
                }

                writeInt(45 + 37 * limit+8, GameWorld.viewX);
                writeInt(49 + 37 * limit+8, GameWorld.viewY);

                // 20 ground item ids fill bytes 61+37*limit to 80+37*limit; the 30 stored item ids
                // follow at 81+37*limit to 110+37*limit.
                for (i = 0; i < 20; i++) {
                    buffer[53 + 37 * limit+8 + i] = GameWorld.groundItems[i].info.id; //记录地上装备道具
                }

                for (i = 0; i < 30; i++) {
                    buffer[54 + 37 * limit+8 + 19 + i] = GameWorld.storedItems[i].info.id;  //记录玩家物品
                }

                // This evaluates to 111+37*limit, the first byte after the stored items.
                i = 55 + 37 * limit+8 + 19 + 29;
                writeInt(i, GameWorld.counter);

                i = i + 4;
                buffer[i] = GameWorld.horizontalEdge;//左上右下值
                buffer[i + 1] = GameWorld.verticalEdge;

                i = i + 2;
                // The bounds are inclusive, so (mapWidth+1)*(mapRowCount+1) bytes are written
                // column by column: mapWidth 14 and mapRowCount 9 take 150 bytes. The grid, header
                // and units must all fit in the 2700-byte buffer.
                for (j = 0; j <= mapWidth; j++) { //记录地图上的细节，草、雪等
                    for (byte k = 0; k <= mapRowCount; k++) {
                        buffer[i + j * (mapRowCount + 1) + k] = mapUnit[j][k];
                    }
                }

                if (recordStore.getNumRecords() == 0) {
                    recordStore.addRecord(buffer, 0, 2700); //新建写入
                } else {
                    recordStore.setRecord(1, buffer, 0, 2700); //更新、覆盖写入
                }
            } else { //读档！
                // From here on, limit, map size and every derived offset come from the stored
                // bytes, not from the arguments.
                buffer = recordStore.getRecord(1);
                GameWorld.block = buffer[0];
                GameWorld.actCount = buffer[1];
                GameWorld.recordNumber = buffer[2];
                GameWorld.limit = buffer[3];
                GameWorld.cursorX = buffer[4];
                GameWorld.cursorY = buffer[5];
                GameWorld.lastCursorX = GameWorld.cursorX;
                GameWorld.lastCursorY = GameWorld.cursorY;
                GameWorld.coin = 0;
                // Rebuilds the little-endian int from byte 9 down to byte 6, shifting 8 bits after
                // each. The 0xff masks stop negative bytes from sign-extending, and the 0x0f on
                // the top byte keeps only its low four bits.
                GameWorld.coin = GameWorld.coin | (0x0f & buffer[9]);
                GameWorld.coin = GameWorld.coin << 8;
                GameWorld.coin = GameWorld.coin | (0xff & buffer[8]);
                GameWorld.coin = GameWorld.coin << 8;
                GameWorld.coin = GameWorld.coin | (0xff & buffer[7]);
                GameWorld.coin = GameWorld.coin << 8;
                GameWorld.coin = GameWorld.coin | (0xff & buffer[6]);

                for (i = 0; i <= GameWorld.limit; i++) {
                    GameWorld.units[i].level = buffer[10 + 37 * i];
                    GameWorld.units[i].exp = buffer[11 + 37 * i];
                    GameWorld.units[i].characterId = buffer[12 + 37 * i];
                    GameWorld.units[i].hp = buffer[13 + 37 * i];
                    GameWorld.units[i].maxHp = buffer[14 + 37 * i];
                    GameWorld.units[i].strength = buffer[15 + 37 * i];
                    GameWorld.units[i].skill = buffer[16 + 37 * i];
                    GameWorld.units[i].speed = buffer[17 + 37 * i];
                    GameWorld.units[i].luck = buffer[18 + 37 * i];
                    GameWorld.units[i].skill = buffer[19 + 37 * i];
                    GameWorld.units[i].defense = buffer[20 + 37 * i];
                    GameWorld.units[i].resistance = buffer[21 + 37 * i];
                    GameWorld.units[i].move = buffer[22 + 37 * i];
                    GameWorld.units[i].constitution = buffer[23 + 37 * i];
                    GameWorld.units[i].row = buffer[24 + 37 * i];
                    GameWorld.units[i].col = buffer[25 + 37 * i];
                    GameWorld.units[i].state = buffer[26 + 37 * i];
                    GameWorld.units[i].team = buffer[27 + 37 * i];
                    GameWorld.units[i].aiType = buffer[28 + 37 * i];
                    GameWorld.units[i].classId = buffer[29 + 37 * i];
                    GameWorld.units[i].nameId = buffer[30 + 37 * i];
                    // The name is not stored; it is looked up again from nameId.
                    GameWorld.units[i].name = getUnitName(GameWorld.units[i].nameId);  //名称
                    GameWorld.units[i].moved = buffer[31 + 37 * i];
                    GameWorld.units[i].direction = buffer[32 + 37 * i];
                    GameWorld.units[i].loadPortrait(GameWorld.units[i].characterId); //获取头像

                    for (j = 0; j <= 4; j++) {
                        // setItem receives the unit's characterId, the slot index and the stored
                        // id; ground and stored items below pass -1 as the first argument instead.
                        GameWorld.units[i].equipment[j].setItem(GameWorld.units[i].characterId, j, buffer[33 + 37 * i + j * 2]); //读取玩家装备
                        GameWorld.units[i].items[j].setItem(GameWorld.units[i].characterId, j, buffer[34 + 37 * i + j * 2]); //读取玩家物品
                    }
                }

                // These must be read before the sign checks below, which compare the cursor with
                // half of these values.
                GameWorld.mapWidth = buffer[35 + 37 * GameWorld.limit+8]; //读取地图宽高
                GameWorld.mapHeight = buffer[36 + 37 * GameWorld.limit+8];

                GameWorld.offsetX = 0;
                // Same four-byte rebuild as coin, at 45+37*limit to 48+37*limit. The result is the
                // stored magnitude, which the check below may negate.
                GameWorld.offsetX = GameWorld.offsetX | (0x0f & buffer[40 + 37 * GameWorld.limit+8]);
                GameWorld.offsetX = GameWorld.offsetX << 8;
                GameWorld.offsetX = GameWorld.offsetX | (0xff & buffer[39 + 37 * GameWorld.limit+8]);
                GameWorld.offsetX = GameWorld.offsetX << 8;
                GameWorld.offsetX = GameWorld.offsetX | (0xff & buffer[38 + 37 * GameWorld.limit+8]);
                GameWorld.offsetX = GameWorld.offsetX << 8;
                GameWorld.offsetX = GameWorld.offsetX | (0xff & buffer[37 + 37 * GameWorld.limit+8]); //读取地图x偏移

                GameWorld.offsetY = 0;
                GameWorld.offsetY = GameWorld.offsetY | (0x0f & buffer[44 + 37 * GameWorld.limit+8]);
                GameWorld.offsetY = GameWorld.offsetY << 8;
                GameWorld.offsetY = GameWorld.offsetY | (0xff & buffer[43 + 37 * GameWorld.limit+8]);
                GameWorld.offsetY = GameWorld.offsetY << 8;
                GameWorld.offsetY = GameWorld.offsetY | (0xff & buffer[42 + 37 * GameWorld.limit+8]);
                GameWorld.offsetY = GameWorld.offsetY << 8;
                GameWorld.offsetY = GameWorld.offsetY | (0xff & buffer[41 + 37 * GameWorld.limit+8]); //y偏移

                GameWorld.viewX = 0;
                GameWorld.viewX = GameWorld.viewX | (0x0f & buffer[48 + 37 * GameWorld.limit+8]);
                GameWorld.viewX = GameWorld.viewX << 8;
                GameWorld.viewX = GameWorld.viewX | (0xff & buffer[47 + 37 * GameWorld.limit+8]);
                GameWorld.viewX = GameWorld.viewX << 8;
                GameWorld.viewX = GameWorld.viewX | (0xff & buffer[46 + 37 * GameWorld.limit+8]);
                GameWorld.viewX = GameWorld.viewX << 8;
                GameWorld.viewX = GameWorld.viewX | (0xff & buffer[45 + 37 * GameWorld.limit+8]); //x坐标

                GameWorld.viewY = 0;
                GameWorld.viewY = GameWorld.viewY | (0x0f & buffer[52 + 37 * GameWorld.limit+8]);
                GameWorld.viewY = GameWorld.viewY << 8;
                GameWorld.viewY = GameWorld.viewY | (0xff & buffer[51 + 37 * GameWorld.limit+8]);
                GameWorld.viewY = GameWorld.viewY << 8;
                GameWorld.viewY = GameWorld.viewY | (0xff & buffer[50 + 37 * GameWorld.limit+8]);
                GameWorld.viewY = GameWorld.viewY << 8;
                GameWorld.viewY = GameWorld.viewY | (0xff & buffer[49 + 37 * GameWorld.limit+8]);

                // With mapWidth 20, a cursor at x 5 is below 10, so offsetX becomes negative; at x
                // 10 or more it stays positive. Integer division makes an odd width of 21 split at
                // 10 as well.
                if (GameWorld.cursorX < GameWorld.mapWidth / 2) { //光标在地图前半部分时偏移取负
                    GameWorld.offsetX = -GameWorld.offsetX;
                }

                if (GameWorld.cursorY < GameWorld.mapHeight / 2) {
                    GameWorld.offsetY = -GameWorld.offsetY;
                }

                for (i = 0; i < 20; i++) {
                    GameWorld.groundItems[i].setItem((byte) -1, (byte) i, buffer[53 + 37 * GameWorld.limit+8 + i]);
                }

                for (i = 0; i < 30; i++) {
                    GameWorld.storedItems[i].setItem((byte) -1, (byte) i, buffer[54 + 37 * GameWorld.limit+8 + 19 + i]);
                }

                // Same position as on save, 111+37*limit, where the counter's four bytes start.
                i = 55 + 37 * GameWorld.limit+8 + 19 + 29;

                GameWorld.counter = 0;
                GameWorld.counter = GameWorld.counter | (0x0f & buffer[i + 3]);
                GameWorld.counter = GameWorld.counter << 8;
                GameWorld.counter = GameWorld.counter | (0xff & buffer[i + 2]);
                GameWorld.counter = GameWorld.counter << 8;
                GameWorld.counter = GameWorld.counter | (0xff & buffer[i + 1]);
                GameWorld.counter = GameWorld.counter << 8;
                GameWorld.counter = GameWorld.counter | (0xff & buffer[i]);

                // Scroll steps are not saved and restart at zero after a load.
                GameWorld.scrollStepX = 0;
                GameWorld.scrollStepY = 0;

                i = i + 4;
                GameWorld.horizontalEdge = buffer[i];
                GameWorld.verticalEdge = buffer[i + 1];
                i = i + 2;

                // Reads the grid with the same column-major indexing as the save path, using the
                // loaded mapHeight as the row count.
                for (j = 0; j <= GameWorld.mapWidth; j++) {
                    for (byte k = 0; k <= GameWorld.mapHeight; k++) {
                        GameWorld.mapTiles[j][k] = buffer[i + j * (GameWorld.mapHeight + 1) + k];
                    }
                }
            }

            recordStore.closeRecordStore();
        } catch (Exception rse) {
            // Any failure, including an index outside buffer or a null entry, is only printed.
            // GameWorld fields restored before the failure keep their new values.
            System.out.println(rse.toString());
        }
    }

    /**
     * Maps ids 0 through 14 to fixed display names; any other id returns an empty string.
     */
    public static String getUnitName(byte id) {
        String ret = "";

        switch (id) {
            case 0:
                ret = "法恩";
                break;
            case 1:
                ret = "玛斯卡";
                break;
            case 2:
                ret = "贝瑞娜";
                break;
            case 3:
                ret = "维拉";
                break;
            case 4:
                ret = "塞斯";
                break;
            case 5:
                ret = "山贼头";
                break;
            case 6:
                ret = "山贼";
                break;
            case 7:
                ret = "拉古达";
                break;
            case 8:
                ret = "拉斐尔";
                break;
            case 9:
                ret = "士兵";
                break;
            case 10:
                ret = "杀手";
                break;
            case 11:
                ret = "暗杀者";
                break;
            case 12:
                ret = "艾维尔";
                break;
            case 13:
                ret = "亡灵";
                break;
            case 14:
                ret = "卡塞";
                break;
            default:
                break;
        }

        return ret;
    }

    //加载分数
    public final void loadScore() {

        // Copies the first eight bytes of the score record into GameCanvas.scores. When no record
        // exists it only zeroes buffer[0..7] and leaves scores unchanged, and nothing is written
        // to the store.
        try {
            recordStore = RecordStore.openRecordStore("score", true);

            //取最高分
            if (recordStore.getNumRecords() == 0) {
                for (byte i = 0; i <= 7; i++) {
                    buffer[i] = 0;
                }
            } else {
                buffer = recordStore.getRecord(1);
                for (byte i = 0; i <= 7; i++) {
                    GameCanvas.scores[i] = buffer[i];
                }
            }

            recordStore.closeRecordStore();

        } catch (RecordStoreFullException rse) {
            System.out.println(rse.toString());
        } catch (RecordStoreNotFoundException rse) {
            System.out.println(rse.toString());
        } catch (RecordStoreException rse) {
            System.out.println(rse.toString());
        }
    }

    /**
     * Writes GameCanvas.scores[0..7] to the score record when save is true or the store is empty;
     * otherwise it reads them back. All 2700 buffer bytes are written, so bytes past the first
     * eight carry whatever buffer held from earlier slot work. Store errors are swallowed without
     * any output.
     */
    public final void syncScore(boolean save) {
        try {
            recordStore = RecordStore.openRecordStore("score", true);

            if (recordStore.getNumRecords() == 0 || save) {
                buffer[0] = GameCanvas.scores[0];
                buffer[1] = GameCanvas.scores[1];
                buffer[2] = GameCanvas.scores[2];
                buffer[3] = GameCanvas.scores[3];
                buffer[4] = GameCanvas.scores[4];
                buffer[5] = GameCanvas.scores[5];
                buffer[6] = GameCanvas.scores[6];
                buffer[7] = GameCanvas.scores[7];

                if (recordStore.getNumRecords() == 0) {
                    recordStore.addRecord(buffer, 0, 2700);
                } else {
                    recordStore.setRecord(1, buffer, 0, 2700);
                }
            } else {
                buffer = recordStore.getRecord(1);
                GameCanvas.scores[0] = buffer[0];
                GameCanvas.scores[1] = buffer[1];
                GameCanvas.scores[2] = buffer[2];
                GameCanvas.scores[3] = buffer[3];
                GameCanvas.scores[4] = buffer[4];
                GameCanvas.scores[5] = buffer[5];
                GameCanvas.scores[6] = buffer[6];
                GameCanvas.scores[7] = buffer[7];
            }

            recordStore.closeRecordStore();

        } catch (RecordStoreFullException rse) {
        } catch (RecordStoreNotFoundException rse) {
        } catch (RecordStoreException rse) {
        }
    }

}
