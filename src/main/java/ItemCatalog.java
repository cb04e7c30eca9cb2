/**
 * Fills one ItemInfo record with the fixed stats, Chinese name and description, kind and price of
 * an item chosen by a number from 0 to 33, then sets useState from whether the given category can
 * use that item's kind. The constructor allocates the record and passes its arguments to setItem.
 * setItem can be called again later to overwrite the same record in place, and reset returns it to
 * the empty item. Items 1-21 are weapons and staffs with might, hit and critical, 22-30 are
 * consumables with recovery and stat bonuses, and 31-33 are gems that carry only a price and text.
 */
public class ItemCatalog {

    /**
     * The one record that every setItem or reset call writes into. Each case assigns only its own
     * set of fields, so any field a case does not assign keeps the value the previous call left
     * there.
     */
    public ItemInfo info;

    /**
     * The arguments shift position on the way through: the second argument reaches setItem as
     * grade, and the third, gear, becomes the item number. For example, new ItemCatalog((byte)0,
     * (byte)1, (byte)2) builds item 2 with grade 1.
     */
    public ItemCatalog(byte CATEGORY, byte type, byte gear) {
        info = new ItemInfo();
        // info must already exist at this point, because setItem writes through it from its first
        // case onward.
        setItem(CATEGORY, type, gear);
    }

    /**
     * Works in two stages: the switch copies the chosen item's table row into info, then the kind
     * just written, together with category and grade, decides useState. A type outside 0-33
     * matches no case, so info keeps its old contents and useState is recomputed from the old
     * kind.
     */
    public void setItem(byte category, byte grade, byte type) {
        switch (type) {
            // The empty slot. Its kind of -1 matches none of the kind tests below, so it falls to
            // the last else and gets useState 1.
            case 0:
                info.id = 0;
                info.might = 0;
                info.hit = 0;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "空";
                info.title = "无武器或道具";
                info.kind = (byte) -1;
                info.price = 0;
                break;
            // Cases 1-6 have kind 0. Might rises from 5 to 18 and price from 200 to 5000, while
            // hit varies between 75 and 90.
            case 1:
                info.id = 1;
                info.might = 5;
                info.hit = 90;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "铁剑";
                info.title = "铁制作的剑";
                info.kind = 0;
                info.price = 200;
                break;
            case 2:
                info.id = 2;
                info.might = 8;
                info.hit = 75;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "钢剑";
                info.title = "用纯钢打造的剑";
                info.kind = 0;
                info.price = 500;
                break;
            case 3:
                info.id = 3;
                info.might = 13;
                info.hit = 80;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "白银大剑";
                info.title = "白银打造的剑,威力巨大";
                info.kind = 0;
                info.price = 1000;
                break;
            // Uses the same might 9 and hit 75 as case 10, but is the only case among 1-6 with a
            // non-zero critical, 30.
            case 4:
                info.id = 4;
                info.might = 9;
                info.hit = 75;
                info.critical = 30;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "杀手之剑";
                info.title = "容易发动必杀的剑";
                info.kind = 0;
                info.price = 2000;
                break;
            // Only magicBonus is non-zero here (4), and it matches the +4 written in the title
            // text.
            case 5:
                info.id = 5;
                info.might = 14;
                info.hit = 80;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 4;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "神圣之剑";
                info.title = "使用圣水祝福过的圣剑+4魔力";
                info.kind = 0;
                info.price = 2500;
                break;
            // strengthBonus 5 matches the +5 in the title. This case also has the highest might
            // (18) and price (5000) of cases 1-6.
            case 6:
                info.id = 6;
                info.might = 18;
                info.hit = 85;
                info.critical = 0;
                info.strengthBonus = 5;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "维真之剑";
                info.title = "传说中力量之神使用的剑+5力量";
                info.kind = 0;
                info.price = 5000;
                break;
            // Cases 7-12 have kind 1 and follow the same price ladder as cases 1-6: 200, 500,
            // 1000, 2000, 2500, 5000.
            case 7:
                info.id = 7;
                info.might = 6;
                info.hit = 85;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "短弓";
                info.title = "小巧而精致的弓";
                info.kind = 1;
                info.price = 200;
                break;
            case 8:
                info.id = 8;
                info.might = 9;
                info.hit = 70;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "长弓";
                info.title = "笨重而巨大的弓";
                info.kind = 1;
                info.price = 500;
                break;
            case 9:
                info.id = 9;
                info.might = 13;
                info.hit = 75;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "白银之弓";
                info.title = "白银打造的弓,威力巨大";
                info.kind = 1;
                info.price = 1000;
                break;
            // Same might, hit and critical (9, 75, 30) as case 4.
            case 10:
                info.id = 10;
                info.might = 9;
                info.hit = 75;
                info.critical = 30;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "杀手之弓";
                info.title = "容易发动必杀的弓";
                info.kind = 1;
                info.price = 2000;
                break;
            // The only bonus here is defenseBonus 4, which the title also states.
            case 11:
                info.id = 11;
                info.might = 14;
                info.hit = 70;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 4;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "守护之弓";
                info.title = "具有天使力量的弓+4防御";
                info.kind = 1;
                info.price = 2500;
                break;
            // Has both critical 5 and luckBonus 5. The title mentions only the luck bonus.
            case 12:
                info.id = 12;
                info.might = 18;
                info.hit = 80;
                info.critical = 5;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 5;
                info.enabled = false;
                info.label = "虚无之弓";
                info.title = "传说中的毁灭之弓+5幸运";
                info.kind = 1;
                info.price = 5000;
                break;
            // Cases 13-18 have kind 2 and again follow the 200-to-5000 price ladder.
            case 13:
                info.id = 13;
                info.might = 5;
                info.hit = 90;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "白银之戒";
                info.title = "白银打造戒指,魔法师的基本装备";
                info.kind = 2;
                info.price = 200;
                break;
            case 14:
                info.id = 14;
                info.might = 7;
                info.hit = 80;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "水晶之戒";
                info.title = "镶嵌有魔法水晶的戒指";
                info.kind = 2;
                info.price = 500;
                break;
            case 15:
                info.id = 15;
                info.might = 12;
                info.hit = 75;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "宝石之戒";
                info.title = "使用魔法宝石强化的戒指,威力巨大";
                info.kind = 2;
                info.price = 1000;
                break;
            // Has critical 25, set slightly below the 30 of cases 4 and 10, and might 10 with hit
            // 80.
            case 16:
                info.id = 16;
                info.might = 10;
                info.hit = 80;
                info.critical = 25;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "精灵之戒";
                info.title = "由精灵加强的戒指,容易发动必杀";
                info.kind = 2;
                info.price = 2000;
                break;
            case 17:
                info.id = 17;
                info.might = 13;
                info.hit = 85;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 4;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "贤者之戒";
                info.title = "精通魔法的大贤者所佩带的戒指+4防御";
                info.kind = 2;
                info.price = 2500;
                break;
            // Combines critical 10 with speedBonus 5 and has the highest might (19) of cases
            // 13-18.
            case 18:
                info.id = 18;
                info.might = 19;
                info.hit = 90;
                info.critical = 10;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 5;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "元素之戒";
                info.title = "传说中由各种魔法元素凝聚成的戒指+5速度";
                info.kind = 2;
                info.price = 5000;
                break;
            // Cases 19-21 have kind 3 and hit 0. Might goes 5, 10, 30 and price goes 500, 2000,
            // 5000, so they do not follow the weapon price ladder.
            case 19:
                info.id = 19;
                info.might = 5;
                info.hit = 0;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "治疗之杖";
                info.title = "可以使邻近的我方人员生命恢复";
                info.kind = 3;
                info.price = 500;
                break;
            case 20:
                info.id = 20;
                info.might = 10;
                info.hit = 0;
                info.critical = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 2;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "治愈之杖";
                info.title = "可以使邻近的我方人员生命大恢复";
                info.kind = 3;
                info.price = 2000;
                break;
            // Sets strength, defense, skill, magic and speed bonuses to 2 each and leaves
            // luckBonus at 0.
            case 21:
                info.id = 21;
                info.might = 30;
                info.hit = 0;
                info.critical = 0;
                info.strengthBonus = 2;
                info.defenseBonus = 2;
                info.skillBonus = 2;
                info.magicBonus = 2;
                info.speedBonus = 2;
                info.luckBonus = 0;
                info.enabled = false;
                info.label = "祝福之杖";
                info.title = "可以使地图上的我方人员生命大恢复";
                info.kind = 3;
                info.price = 5000;
                break;
            // Cases 22-30 have kind 4. They set recoveryAmount and lifeBonus instead of might, hit
            // and critical, and set enabled to true, while cases 0-21 all set it to false.
            case 22:
                info.id = 22;
                info.recoveryAmount = 10;
                info.lifeBonus = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = true;
                info.label = "草药";
                info.title = "可以恢复部分生命";
                info.kind = 4;
                info.price = 500;
                break;
            // Same as case 22 except recoveryAmount is 50 instead of 10 and price is 1000.
            case 23:
                info.id = 23;
                info.recoveryAmount = 50;
                info.lifeBonus = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = true;
                info.label = "特效药";
                info.title = "可以治好所有的创伤,恢复大部分生命";
                info.kind = 4;
                info.price = 1000;
                break;
            // Cases 24-30 recover nothing. Each raises exactly one value instead: strength, skill,
            // speed, defense, luck or magic by 1, or lifeBonus by 4 in case 30.
            case 24:
                info.id = 24;
                info.recoveryAmount = 0;
                info.lifeBonus = 0;
                info.strengthBonus = 1;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = true;
                info.label = "能量药水";
                info.title = "可以提升力量的药水,力量+1使用后消失";
                info.kind = 4;
                info.price = 5000;
                break;
            case 25:
                info.id = 25;
                info.recoveryAmount = 0;
                info.lifeBonus = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 1;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = true;
                info.label = "秘传之书";
                info.title = "记载着战斗技巧的古书,技术+1使用后消失";
                info.kind = 4;
                info.price = 2000;
                break;
            case 26:
                info.id = 26;
                info.recoveryAmount = 0;
                info.lifeBonus = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 1;
                info.luckBonus = 0;
                info.enabled = true;
                info.label = "疾风之羽";
                info.title = "神速天马的羽毛,速度+1使用后消失";
                info.kind = 4;
                info.price = 4000;
                break;
            case 27:
                info.id = 27;
                info.recoveryAmount = 0;
                info.lifeBonus = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 1;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = true;
                info.label = "龙鳞护盾";
                info.title = "龙鳞制作的盾牌,防御+1使用后消失";
                info.kind = 4;
                info.price = 5000;
                break;
            case 28:
                info.id = 28;
                info.recoveryAmount = 0;
                info.lifeBonus = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 1;
                info.enabled = true;
                info.label = "幸运珍珠";
                info.title = "充满神秘力量的珍珠,幸运+1使用后消失";
                info.kind = 4;
                info.price = 5000;
                break;
            case 29:
                info.id = 29;
                info.recoveryAmount = 0;
                info.lifeBonus = 0;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 1;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = true;
                info.label = "魔法项链";
                info.title = "蕴含魔法精灵的项链,魔力+1使用后消失";
                info.kind = 4;
                info.price = 5000;
                break;
            // The only case that sets a non-zero lifeBonus (4).
            case 30:
                info.id = 30;
                info.recoveryAmount = 0;
                info.lifeBonus = 4;
                info.strengthBonus = 0;
                info.defenseBonus = 0;
                info.skillBonus = 0;
                info.magicBonus = 0;
                info.speedBonus = 0;
                info.luckBonus = 0;
                info.enabled = true;
                info.label = "天使羽衣";
                info.title = "受过天使祝福的羽衣,生命+4使用后消失";
                info.kind = 4;
                info.price = 4000;
                break;
            // Cases 31-33 have kind 5 and assign only kind, id, price, label and title, so every
            // other field keeps the previous item's value. Each price is double the number written
            // in its title: 2000 versus 1000, 4000 versus 2000, 10000 versus 5000.
            case 31:
                info.kind = 5;
                info.id = 31;
                info.price = 2000;
                info.label = "赤色宝玉";
                info.title = "无任何效果,珍贵的宝玉,价值1000";
                break;
            case 32:
                info.kind = 5;
                info.id = 32;
                info.price = 4000;
                info.label = "青色宝玉";
                info.title = "无任何效果,珍贵的宝玉,价值2000";
                break;
            case 33:
                info.kind = 5;
                info.id = 33;
                info.price = 10000;
                info.label = "白色宝玉";
                info.title = "无任何效果,珍贵的宝玉,价值5000";
                break;
        }

        // 由 category 与物品种类决定 useState
        if (info.kind == 0) {
            // The category values tested here go up to 14, so they are not the 0-3 weapon codes in
            // GameConstants. Categories 0, 3, 4, 8, 11 and 12 may use kind 0. For them, grade 0
            // gives useState 0 and any other grade gives 1, and every other category gets 2. For
            // example, item 2 with category 3 and grade 0 gives 0, while category 1 gives 2.
            if (category == 0 || category == 3 || category == 4 ||
                    category == 8 || category == 11 || category == 12) {
                info.useState = grade == 0 ? (byte) 0 : 1;
            } else {
                info.useState = 2;
            }
        } else if (info.kind == 1) {
            // Kind 1 is usable by categories 1, 7, 9 and 14, with the same grade rule. For
            // example, category 7 with grade 2 gives useState 1.
            if (category == 1 || category == 7 || category == 9 || category == 14) {
                info.useState = grade == 0 ? (byte) 0 : 1;
            } else {
                info.useState = 2;
            }
        } else if (info.kind == 2) {
            // Kind 2 is usable by categories 2, 5, 10 and 13, with the same grade rule.
            if (category == 2 || category == 5 || category == 10 || category == 13) {
                info.useState = grade == 0 ? (byte) 0 : 1;
            } else {
                info.useState = 2;
            }
        } else if (info.kind == 3) {
            // Only category 6 may use kind 3. Every other category gets useState 2 for items
            // 19-21.
            if (category == 6) {
                info.useState = grade == 0 ? (byte) 0 : 1;
            } else {
                info.useState = 2;
            }
        } else {
            // Kinds 4, 5 and the empty slot's -1 reach this branch, as does any stale kind left
            // when type matched no case. All of them get useState 1 whatever the category and
            // grade.
            info.useState = 1;
        }
    }

    /**
     * Writes the same values as case 0 of setItem, but does not touch useState, recoveryAmount or
     * lifeBonus. After reset, useState keeps its last value, whereas setItem with type 0 sets it
     * to 1.
     */
    public void reset() {
        info.id = 0;
        info.might = 0;
        info.hit = 0;
        info.critical = 0;
        info.strengthBonus = 0;
        info.defenseBonus = 0;
        info.skillBonus = 0;
        info.magicBonus = 0;
        info.speedBonus = 0;
        info.luckBonus = 0;
        info.enabled = false;
        info.label = "空";
        info.title = "无武器或道具";
        info.kind = (byte) -1;
        info.price = 0;
    }
}
