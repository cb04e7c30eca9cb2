public class ItemCatalog {

    public GameConfig info;

    public ItemCatalog(byte CATEGORY, byte type, byte gear) {
        info = new GameConfig();
        setItem(CATEGORY, type, gear);
    }

    public void setItem(byte category, byte grade, byte type) {
        switch (type) {
            case 0:
                info.optionL = 0;
                info.optionA = 0;
                info.optionB = 0;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "空";
                info.title = "无武器或道具";
                info.optionM = (byte) -1;
                info.optionN = 0;
                break;
            case 1:
                info.optionL = 1;
                info.optionA = 5;
                info.optionB = 90;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "铁剑";
                info.title = "铁制作的剑";
                info.optionM = 0;
                info.optionN = 200;
                break;
            case 2:
                info.optionL = 2;
                info.optionA = 8;
                info.optionB = 75;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "钢剑";
                info.title = "用纯钢打造的剑";
                info.optionM = 0;
                info.optionN = 500;
                break;
            case 3:
                info.optionL = 3;
                info.optionA = 13;
                info.optionB = 80;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "白银大剑";
                info.title = "白银打造的剑,威力巨大";
                info.optionM = 0;
                info.optionN = 1000;
                break;
            case 4:
                info.optionL = 4;
                info.optionA = 9;
                info.optionB = 75;
                info.optionC = 30;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "杀手之剑";
                info.title = "容易发动必杀的剑";
                info.optionM = 0;
                info.optionN = 2000;
                break;
            case 5:
                info.optionL = 5;
                info.optionA = 14;
                info.optionB = 80;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 4;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "神圣之剑";
                info.title = "使用圣水祝福过的圣剑+4魔力";
                info.optionM = 0;
                info.optionN = 2500;
                break;
            case 6:
                info.optionL = 6;
                info.optionA = 18;
                info.optionB = 85;
                info.optionC = 0;
                info.optionD = 5;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "维真之剑";
                info.title = "传说中力量之神使用的剑+5力量";
                info.optionM = 0;
                info.optionN = 5000;
                break;
            case 7:
                info.optionL = 7;
                info.optionA = 6;
                info.optionB = 85;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "短弓";
                info.title = "小巧而精致的弓";
                info.optionM = 1;
                info.optionN = 200;
                break;
            case 8:
                info.optionL = 8;
                info.optionA = 9;
                info.optionB = 70;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "长弓";
                info.title = "笨重而巨大的弓";
                info.optionM = 1;
                info.optionN = 500;
                break;
            case 9:
                info.optionL = 9;
                info.optionA = 13;
                info.optionB = 75;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "白银之弓";
                info.title = "白银打造的弓,威力巨大";
                info.optionM = 1;
                info.optionN = 1000;
                break;
            case 10:
                info.optionL = 10;
                info.optionA = 9;
                info.optionB = 75;
                info.optionC = 30;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "杀手之弓";
                info.title = "容易发动必杀的弓";
                info.optionM = 1;
                info.optionN = 2000;
                break;
            case 11:
                info.optionL = 11;
                info.optionA = 14;
                info.optionB = 70;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 4;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "守护之弓";
                info.title = "具有天使力量的弓+4防御";
                info.optionM = 1;
                info.optionN = 2500;
                break;
            case 12:
                info.optionL = 12;
                info.optionA = 18;
                info.optionB = 80;
                info.optionC = 5;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 5;
                info.enabled = false;
                info.label = "虚无之弓";
                info.title = "传说中的毁灭之弓+5幸运";
                info.optionM = 1;
                info.optionN = 5000;
                break;
            case 13:
                info.optionL = 13;
                info.optionA = 5;
                info.optionB = 90;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "白银之戒";
                info.title = "白银打造戒指,魔法师的基本装备";
                info.optionM = 2;
                info.optionN = 200;
                break;
            case 14:
                info.optionL = 14;
                info.optionA = 7;
                info.optionB = 80;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "水晶之戒";
                info.title = "镶嵌有魔法水晶的戒指";
                info.optionM = 2;
                info.optionN = 500;
                break;
            case 15:
                info.optionL = 15;
                info.optionA = 12;
                info.optionB = 75;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "宝石之戒";
                info.title = "使用魔法宝石强化的戒指,威力巨大";
                info.optionM = 2;
                info.optionN = 1000;
                break;
            case 16:
                info.optionL = 16;
                info.optionA = 10;
                info.optionB = 80;
                info.optionC = 25;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "精灵之戒";
                info.title = "由精灵加强的戒指,容易发动必杀";
                info.optionM = 2;
                info.optionN = 2000;
                break;
            case 17:
                info.optionL = 17;
                info.optionA = 13;
                info.optionB = 85;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 4;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "贤者之戒";
                info.title = "精通魔法的大贤者所佩带的戒指+4防御";
                info.optionM = 2;
                info.optionN = 2500;
                break;
            case 18:
                info.optionL = 18;
                info.optionA = 19;
                info.optionB = 90;
                info.optionC = 10;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 5;
                info.optionK = 0;
                info.enabled = false;
                info.label = "元素之戒";
                info.title = "传说中由各种魔法元素凝聚成的戒指+5速度";
                info.optionM = 2;
                info.optionN = 5000;
                break;
            case 19:
                info.optionL = 19;
                info.optionA = 5;
                info.optionB = 0;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "治疗之杖";
                info.title = "可以使邻近的我方人员生命恢复";
                info.optionM = 3;
                info.optionN = 500;
                break;
            case 20:
                info.optionL = 20;
                info.optionA = 10;
                info.optionB = 0;
                info.optionC = 0;
                info.optionD = 0;
                info.optionE = 2;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = false;
                info.label = "治愈之杖";
                info.title = "可以使邻近的我方人员生命大恢复";
                info.optionM = 3;
                info.optionN = 2000;
                break;
            case 21:
                info.optionL = 21;
                info.optionA = 30;
                info.optionB = 0;
                info.optionC = 0;
                info.optionD = 2;
                info.optionE = 2;
                info.optionF = 2;
                info.optionG = 2;
                info.optionH = 2;
                info.optionK = 0;
                info.enabled = false;
                info.label = "祝福之杖";
                info.title = "可以使地图上的我方人员生命大恢复";
                info.optionM = 3;
                info.optionN = 5000;
                break;
            case 22:
                info.optionL = 22;
                info.recoveryAmount = 10;
                info.lifeBonus = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = true;
                info.label = "草药";
                info.title = "可以恢复部分生命";
                info.optionM = 4;
                info.optionN = 500;
                break;
            case 23:
                info.optionL = 23;
                info.recoveryAmount = 50;
                info.lifeBonus = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = true;
                info.label = "特效药";
                info.title = "可以治好所有的创伤,恢复大部分生命";
                info.optionM = 4;
                info.optionN = 1000;
                break;
            case 24:
                info.optionL = 24;
                info.recoveryAmount = 0;
                info.lifeBonus = 0;
                info.optionD = 1;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = true;
                info.label = "能量药水";
                info.title = "可以提升力量的药水,力量+1使用后消失";
                info.optionM = 4;
                info.optionN = 5000;
                break;
            case 25:
                info.optionL = 25;
                info.recoveryAmount = 0;
                info.lifeBonus = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 1;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = true;
                info.label = "秘传之书";
                info.title = "记载着战斗技巧的古书,技术+1使用后消失";
                info.optionM = 4;
                info.optionN = 2000;
                break;
            case 26:
                info.optionL = 26;
                info.recoveryAmount = 0;
                info.lifeBonus = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 1;
                info.optionK = 0;
                info.enabled = true;
                info.label = "疾风之羽";
                info.title = "神速天马的羽毛,速度+1使用后消失";
                info.optionM = 4;
                info.optionN = 4000;
                break;
            case 27:
                info.optionL = 27;
                info.recoveryAmount = 0;
                info.lifeBonus = 0;
                info.optionD = 0;
                info.optionE = 1;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = true;
                info.label = "龙鳞护盾";
                info.title = "龙鳞制作的盾牌,防御+1使用后消失";
                info.optionM = 4;
                info.optionN = 5000;
                break;
            case 28:
                info.optionL = 28;
                info.recoveryAmount = 0;
                info.lifeBonus = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 1;
                info.enabled = true;
                info.label = "幸运珍珠";
                info.title = "充满神秘力量的珍珠,幸运+1使用后消失";
                info.optionM = 4;
                info.optionN = 5000;
                break;
            case 29:
                info.optionL = 29;
                info.recoveryAmount = 0;
                info.lifeBonus = 0;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 1;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = true;
                info.label = "魔法项链";
                info.title = "蕴含魔法精灵的项链,魔力+1使用后消失";
                info.optionM = 4;
                info.optionN = 5000;
                break;
            case 30:
                info.optionL = 30;
                info.recoveryAmount = 0;
                info.lifeBonus = 4;
                info.optionD = 0;
                info.optionE = 0;
                info.optionF = 0;
                info.optionG = 0;
                info.optionH = 0;
                info.optionK = 0;
                info.enabled = true;
                info.label = "天使羽衣";
                info.title = "受过天使祝福的羽衣,生命+4使用后消失";
                info.optionM = 4;
                info.optionN = 4000;
                break;
            case 31:
                info.optionM = 5;
                info.optionL = 31;
                info.optionN = 2000;
                info.label = "赤色宝玉";
                info.title = "无任何效果,珍贵的宝玉,价值1000";
                break;
            case 32:
                info.optionM = 5;
                info.optionL = 32;
                info.optionN = 4000;
                info.label = "青色宝玉";
                info.title = "无任何效果,珍贵的宝玉,价值2000";
                break;
            case 33:
                info.optionM = 5;
                info.optionL = 33;
                info.optionN = 10000;
                info.label = "白色宝玉";
                info.title = "无任何效果,珍贵的宝玉,价值5000";
                break;
        }

        // 由 category 与物品种类决定 optionO
        if (info.optionM == 0) {
            if (category == 0 || category == 3 || category == 4 ||
                    category == 8 || category == 11 || category == 12) {
                info.optionO = grade == 0 ? (byte) 0 : 1;
            } else {
                info.optionO = 2;
            }
        } else if (info.optionM == 1) {
            if (category == 1 || category == 7 || category == 9 || category == 14) {
                info.optionO = grade == 0 ? (byte) 0 : 1;
            } else {
                info.optionO = 2;
            }
        } else if (info.optionM == 2) {
            if (category == 2 || category == 5 || category == 10 || category == 13) {
                info.optionO = grade == 0 ? (byte) 0 : 1;
            } else {
                info.optionO = 2;
            }
        } else if (info.optionM == 3) {
            if (category == 6) {
                info.optionO = grade == 0 ? (byte) 0 : 1;
            } else {
                info.optionO = 2;
            }
        } else {
            info.optionO = 1;
        }
    }

    public void reset() {
        info.optionL = 0;
        info.optionA = 0;
        info.optionB = 0;
        info.optionC = 0;
        info.optionD = 0;
        info.optionE = 0;
        info.optionF = 0;
        info.optionG = 0;
        info.optionH = 0;
        info.optionK = 0;
        info.enabled = false;
        info.label = "空";
        info.title = "无武器或道具";
        info.optionM = (byte) -1;
        info.optionN = 0;
    }
}
