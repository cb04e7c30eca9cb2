// 一个角色: 我方 0-4, 其余 10-41
public class Unit {
    String name = "";
    byte nameId;
    byte characterId;   // 职业类别, ItemCatalog 按它决定武器能否装备
    byte classId;
    byte team;          // 0 我方, 1 敌方, 2 友军
    byte aiType;        // 敌方: 0 进攻, 1 原地待命
    byte level;
    byte exp;
    byte hp;
    byte maxHp;
    byte strength;
    byte skill;
    byte speed;
    byte luck;
    byte defense;
    byte resistance;
    byte move;
    byte constitution;
    byte row;           // 所在格, (0, 0) 为不在地图上
    byte col;
    byte state;         // 3 行走中
    byte moved;         // 本回合已行动
    byte direction;     // 朝向: 0 上 1 右 2 下 3 左
    byte portrait;      // 头像帧

    // 行走动画
    int offsetX;
    int offsetY;
    byte stepUp;
    byte stepDown;
    byte stepLeft;
    byte stepRight;
    byte shakeFrame;    // 受击动画 1-8

    ItemCatalog[] equipment = new ItemCatalog[5];
    ItemCatalog[] items = new ItemCatalog[5];

    public Unit() {
        for (byte j = 0; j <= 4; j++) {
            equipment[j] = new ItemCatalog((byte) 0, j, (byte) 0);
            items[j] = new ItemCatalog((byte) 0, j, (byte) 0);
        }
    }

    // 各职业类别的头像帧: 0 法恩, 1 维拉, 2 贝瑞娜, 3 玛斯卡, 4 塞斯, 7 士兵, 8 头目, 10 山贼与杀手, 13 山贼头
    static final byte[] PORTRAITS = { 0, 2, 4, 3, 10, 13, 1, 10, 7, 7, 10, 10, 8, 8, 8 };

    //获取头像
    public void loadPortrait(byte id) {
        portrait = PORTRAITS[id];
    }

    boolean onMap() {
        return row != 0 || col != 0;
    }
}
