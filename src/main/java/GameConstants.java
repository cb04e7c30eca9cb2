/**
 * Shared compile-time constants: key strings for stored data, weapon category codes, screen size,
 * Chinese UI labels, a set of small byte and int parameters, and colours. Every member is a public
 * static final primitive or String, so other classes read them directly without creating an
 * instance.
 */
public class GameConstants {

    // Storage Key
    public static final String SCORE_KEY = "SCORE";
    public static final String SOUND_KEY = "SOUND";
    /**
     * RECORD_STORE_KEY and its five numbered variants differ only by a trailing digit from 1 to 5,
     * so each numbered slot gets its own distinct key string.
     */
    public static final String RECORD_STORE_KEY = "GAMERECORD";
    public static final String RECORD_STORE_KEY_1 = "GAMERECORD1";
    public static final String RECORD_STORE_KEY_2 = "GAMERECORD2";
    public static final String RECORD_STORE_KEY_3 = "GAMERECORD3";
    public static final String RECORD_STORE_KEY_4 = "GAMERECORD4";
    public static final String RECORD_STORE_KEY_5 = "GAMERECORD5";

    // 武器种类
    public static final byte CATEGORY_SWORD = 0; // 剑
    /**
     * These codes equal the kind values ItemCatalog.setItem writes: 0 for items 1-6 (labelled
     * swords), 1 for items 7-12 (bows), 2 for items 13-18 (rings) and 3 for items 19-21 (staffs).
     */
    public static final byte CATEGORY_BOW = 1; // 弓
    public static final byte CATEGORY_RING = 2; // 戒
    public static final byte CATEGORY_STAFF = 3; // 杖

    // 屏幕
    public static final int SCREEN_WIDTH = 240;
    /**
     * Size in pixels of a 240 by 320 portrait screen.
     */
    public static final int SCREEN_HEIGHT = 320;

    // 文字标签
    public static final String LABEL_HEAL = "治疗";
    public static final String LABEL_ATTACK = "攻击";
    public static final String LABEL_STATUS = "状态";
    public static final String LABEL_ITEMS = "道具";
    public static final String LABEL_WAIT = "待机";
    public static final String LABEL_DEFENSE = "防御";
    public static final String LABEL_CRITICAL = "必杀";
    public static final String LABEL_HP = "生命";
    public static final String LABEL_EXP = "经验";
    public static final String LABEL_HIT = "命中";
    public static final String LABEL_AVOID = "躲闪";
    public static final String LABEL_MOVE = "移动";
    public static final String LABEL_SPEED = "速度";
    public static final String LABEL_LEVEL = "等级";
    public static final String LABEL_PLAYER_PHASE = "我方回合";
    public static final String LABEL_ENEMY_PHASE = "敌方回合";

    public static final byte PARAM_BYTE_1 = 2;
    public static final byte PARAM_BYTE_2 = 24;
    public static final byte PARAM_BYTE_3 = 13;
    public static final byte PARAM_BYTE_4 = 11;
    public static final byte PARAM_BYTE_5 = 56;
    public static final byte PARAM_BYTE_6 = 21;
    public static final byte PARAM_BYTE_7 = 21;
    public static final byte PARAM_BYTE_8 = 3;
    public static final byte PARAM_BYTE_9 = 3;
    public static final byte PARAM_BYTE_10 = 3;

    // 颜色
    public static final int COLOR_1 = 0xffffff;
    /**
     * Each colour is written as a 24-bit 0xRRGGBB value with no alpha byte.
     */
    public static final int COLOR_2 = 0x8c96a5;
    public static final int COLOR_3 = 0xc6cfd6;
    public static final int COLOR_4 = 0x002c5a;
    public static final int COLOR_5 = 0x255994;
    public static final int COLOR_6 = 0xe10052;
    public static final int PARAM_INT_1 = 12;
    public static final int COLOR_7 = 0x0f529e;
    public static final int COLOR_8 = 0xa01119;
    public static final int COLOR_9 = 0xb0a676;
    public static final int COLOR_10 = 0xf8efc7;
    public static final int COLOR_11 = 0x4a3a2a;
}
