public class StoryController {
    SaveManager helper = new SaveManager();

    // Runs one step of the scripted scene at the city of Ulis, selected by the current script step.
    public void advanceStory2() {
        switch (BattleScreen.cameraOffset) {
            case -10: {
                BattleScreen.selectedIndex3 = 0;
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.placeUnit(BattleScreen.selectedIndex3, 19, 3, 14, 3);
                BattleScreen.cameraOffset++;
                break;
            }
            case -8: {
                BattleScreen.selectedIndex3 = 2;
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.placeUnit(BattleScreen.selectedIndex3, 19, 2, 15, 2);
                BattleScreen.cameraOffset++;
                break;
            }
            case -6: {
                BattleScreen.selectedIndex3 = 4;
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.placeUnit(BattleScreen.selectedIndex3, 19, 4, 15, 4);
                BattleScreen.cameraOffset++;
                break;
            }
            case -4: {
                BattleScreen.selectedIndex3 = 3;
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.placeUnit(BattleScreen.selectedIndex3, 19, 3, 15, 3);
                BattleScreen.cameraOffset++;
                break;
            }
            case -2: {
                BattleScreen.selectedIndex3 = 1;
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.unitData.addElement("0");
                BattleScreen.placeUnit(BattleScreen.selectedIndex3, 19, 3, 16, 3);
                BattleScreen.cameraOffset++;
                break;
            }
            case 0: {
                setDirection((byte) 16, (byte) 3, (byte) 14, (byte) 4, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            }
            case 1: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 3;
                    BattleScreen.message = "殿下我们终于到乌利斯城。";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 2:
            case 5:
            case 8:
            case 11:
            case 14:
            case 17:
            case 20:
            case 23:
            case 57:
            case 60:
            case 68:
            case 70:
            case 72:
            case 74:
            case 76:
            case 78:
            case 80:
            case 82:
            case 84:
            case 86:
            case 88: {
                // A dialogue is shown: a key press moves on, otherwise keep waiting
                if (BattleScreen.keyPressed[18] > 0 || BattleScreen.keyPressed[0] > 0
                        || BattleScreen.keyPressed[1] > 0 || BattleScreen.keyPressed[2] > 0
                        || BattleScreen.keyPressed[3] > 0 || BattleScreen.keyPressed[4] > 0
                        || BattleScreen.keyPressed[11] > 0) {
                    if (BattleScreen.messages != null) {
                        advanceText();
                    }
                    BattleScreen.resetKeys();
                } else {
                    alignScroll();
                }
                break;
            }
            case 3: {
                setDirection((byte) 14, (byte) 3, (byte) 16, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            }
            case 4: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 0;
                    BattleScreen.message = "父亲… …";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 6: {
                setDirection((byte) 15, (byte) 3, (byte) 14, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            }
            case 7: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 1;
                    BattleScreen.message = "怎么感觉怪怪的，这也太冷清了吧，街上一个人都没有，这还是利米娅最繁华的城市之一吗？";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 9: {
                setDirection((byte) 15, (byte) 4, (byte) 15, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            }
            case 10: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 4;
                    BattleScreen.message = "恩，也许他们知道我们的维拉大人来了，全部都逃掉了。";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 12: {
                setDirection((byte) 15, (byte) 3, (byte) 15, (byte) 4, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            }
            case 13: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 1;
                    BattleScreen.message = "你什么意思塞斯！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 15: {
                setDirection((byte) 16, (byte) 3, (byte) 15, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            }
            case 16: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 3;
                    BattleScreen.message = "行了，别闹了，还是小心点为好，我越来越感觉到不对劲。";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 18: {
                setDirection((byte) 15, (byte) 2, (byte) 16, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            }
            case 19: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 2;
                    BattleScreen.message = "殿下你看，城堡的上边怎么一直有一团乌云？";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 21: {
                setDirection((byte) 17, (byte) 14, (byte) 15, (byte) 2, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            }
            case 22: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(41, 17, 14);
                    BattleScreen.slotFrame = 8;
                    BattleScreen.message = "上，抓住他们！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 24: {
                setDirection((byte) 20, (byte) 14, (byte) 17, (byte) 14, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            }
            case 25: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(40, 20, 14);
                    setDirection((byte) 17, (byte) 11, (byte) 20, (byte) 14, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 26: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(39, 17, 11);
                    setDirection((byte) 17, (byte) 10, (byte) 17, (byte) 11, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 27: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(38, 17, 10);
                    setDirection((byte) 17, (byte) 9, (byte) 17, (byte) 10, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 28: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(37, 17, 9);
                    setDirection((byte) 16, (byte) 11, (byte) 17, (byte) 9, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 29: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(36, 16, 11);
                    setDirection((byte) 16, (byte) 10, (byte) 16, (byte) 11, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 30: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(35, 16, 10);
                    setDirection((byte) 16, (byte) 9, (byte) 16, (byte) 10, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 31: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(34, 16, 9);
                    setDirection((byte) 9, (byte) 11, (byte) 16, (byte) 9, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 32: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(33, 9, 11);
                    setDirection((byte) 9, (byte) 10, (byte) 9, (byte) 11, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 33: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(32, 9, 10);
                    setDirection((byte) 8, (byte) 11, (byte) 9, (byte) 10, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 34: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(31, 8, 11);
                    setDirection((byte) 8, (byte) 10, (byte) 8, (byte) 11, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 35: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(30, 8, 10);
                    setDirection((byte) 2, (byte) 18, (byte) 8, (byte) 10, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 36: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(29, 2, 18);
                    setDirection((byte) 2, (byte) 17, (byte) 2, (byte) 18, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 37: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(28, 2, 17);
                    setDirection((byte) 3, (byte) 14, (byte) 2, (byte) 17, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 38: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(27, 3, 14);
                    setDirection((byte) 3, (byte) 13, (byte) 3, (byte) 14, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 39: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(26, 3, 13);
                    setDirection((byte) 2, (byte) 14, (byte) 3, (byte) 13, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 40: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(25, 2, 14);
                    setDirection((byte) 2, (byte) 13, (byte) 2, (byte) 14, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 41: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(24, 2, 13);
                    setDirection((byte) 2, (byte) 9, (byte) 2, (byte) 13, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 42: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(23, 2, 9);
                    setDirection((byte) 2, (byte) 8, (byte) 2, (byte) 9, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 43: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(22, 2, 8);
                    setDirection((byte) 2, (byte) 7, (byte) 2, (byte) 8, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 44: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(21, 2, 7);
                    setDirection((byte) 5, (byte) 4, (byte) 2, (byte) 7, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 45: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(20, 5, 4);
                    setDirection((byte) 5, (byte) 3, (byte) 5, (byte) 4, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 46: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(19, 5, 3);
                    setDirection((byte) 5, (byte) 2, (byte) 5, (byte) 3, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 47: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(18, 5, 2);
                    setDirection((byte) 10, (byte) 3, (byte) 5, (byte) 2, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 48: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(17, 10, 3);
                    setDirection((byte) 10, (byte) 2, (byte) 10, (byte) 3, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 49: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(16, 10, 2);
                    setDirection((byte) 11, (byte) 3, (byte) 10, (byte) 2, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 50: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(15, 11, 3);
                    setDirection((byte) 11, (byte) 2, (byte) 11, (byte) 3, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 51: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(14, 11, 2);
                    setDirection((byte) 19, (byte) 3, (byte) 11, (byte) 2, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 52: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(13, 19, 3);
                    setDirection((byte) 19, (byte) 2, (byte) 19, (byte) 3, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 53: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(12, 19, 2);
                    setDirection((byte) 18, (byte) 3, (byte) 19, (byte) 2, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 54: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(10, 18, 3);
                    setDirection((byte) 18, (byte) 2, (byte) 18, (byte) 3, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 55: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(11, 18, 2);
                    setDirection((byte) 16, (byte) 3, (byte) 18, (byte) 2, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 56: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 3;
                    BattleScreen.message = "！… …不好他们早有埋伏。";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 58: {
                setDirection((byte) 14, (byte) 3, (byte) 16, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            }
            case 59: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 0;
                    BattleScreen.message = "没办法了，我们上！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 61: {
                BattleScreen.phase = 4;
                BattleScreen.selectedIndex3 = -1;
                break;
            }
            case 65: {
                if (!BattleScreen.awaitingMove) {
                    BattleScreen.awaitingMove = true;
                    BattleScreen.title = "乌利斯  ";
                    BattleScreen.hint = "/city0.png";
                    BattleScreen.inGame = true;
                }
                break;
            }
            case 66: {
                if (!BattleScreen.awaitingAttack) {
                    BattleScreen.awaitingAttack = true;
                }
                break;
            }
            case 67: {
                BattleScreen.slotFrame = 0;
                BattleScreen.message = "你怎么会有我父亲的勇者之剑！";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            }
            case 69: {
                BattleScreen.slotFrame = 8;
                BattleScreen.message = "哼哼，毛小子们有两下子，到城堡里来我们来一决高下。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            }
            case 71: {
                BattleScreen.slotFrame = 0;
                BattleScreen.message = "不要跑！";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            }
            case 73: {
                BattleScreen.slotFrame = 3;
                BattleScreen.message = "殿下，请冷静一下，里面很可能是陷阱。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            }
            case 75: {
                BattleScreen.slotFrame = 0;
                BattleScreen.message = "我知道玛斯卡，但是我不得不去… …";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            }
            case 77: {
                BattleScreen.slotFrame = 3;
                BattleScreen.message = "… …好吧，我和你一起去。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            }
            case 79: {
                BattleScreen.slotFrame = 0;
                BattleScreen.message = "贝瑞娜、维拉、塞斯，你们可以回去了，后面的事情很危险，你们没有必要冒这个险。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            }
            case 81: {
                BattleScreen.slotFrame = 2;
                BattleScreen.message = "不，我也要去，即使是下地狱只要和殿下一起，我也要去。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            }
            case 83: {
                BattleScreen.slotFrame = 1;
                BattleScreen.message = "哎呀呀，不行不行，怎么能让帅哥哥一个人去冒险，我们也要去，是吧塞斯。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            }
            case 85: {
                BattleScreen.slotFrame = 4;
                BattleScreen.message = "… …哎，真拿你们没办法。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            }
            case 87: {
                BattleScreen.slotFrame = 0;
                BattleScreen.message = "大家… …谢谢你们。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            }
            case 89: {
                if (!BattleScreen.awaitingMove) {
                    BattleScreen.awaitingMove = true;
                    BattleScreen.inGame = true;
                    BattleScreen.cursorImage = null;
                }
                break;
            }
            case 90: {
                BattleScreen.finished = true;
                break;
            }
        }
        advanceMovers();
    }
}
