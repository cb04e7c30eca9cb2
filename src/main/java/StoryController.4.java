public class StoryController {
    SaveManager helper = new SaveManager();

    public void advanceStory() {
        switch (BattleScreen.cameraOffset) {
            case 0:
                BattleScreen.selectedIndex3 = 0;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 20, 4, 16, 4);
                BattleScreen.cameraOffset++;
                break;
            case 2:
                BattleScreen.selectedIndex3 = 1;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 20, 5, 16, 5);
                BattleScreen.cameraOffset++;
                break;
            case 4:
                BattleScreen.selectedIndex3 = 2;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 20, 4, 17, 4);
                BattleScreen.cameraOffset++;
                break;
            case 6:
                BattleScreen.selectedIndex3 = 3;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 20, 3, 17, 3);
                BattleScreen.cameraOffset++;
                break;
            case 8:
                BattleScreen.selectedIndex3 = 4;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 20, 5, 17, 5);
                BattleScreen.cameraOffset++;
                break;
            case 10:
                setDirection((byte) 17, (byte) 4, (byte) 16, (byte) 4, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 11:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 2;
                    BattleScreen.message = "乌利斯的境内真是一片狼藉… …";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 12:
            case 15:
            case 20:
            case 23:
            case 29:
            case 31:
            case 58:
            case 60:
            case 62:
            case 64:
            case 66:
                if (BattleScreen.keyPressed[18] > 0 || BattleScreen.keyPressed[0] > 0 || BattleScreen.keyPressed[1] > 0 || BattleScreen.keyPressed[2] > 0 || BattleScreen.keyPressed[3] > 0 || BattleScreen.keyPressed[4] > 0
                        || BattleScreen.keyPressed[11] > 0) {
                    if (BattleScreen.messages != null) {
                        advanceText();
                    }
                    BattleScreen.resetKeys();
                } else {
                    alignScroll();
                }
                break;
            case 13:
                setDirection((byte) 16, (byte) 4, (byte) 17, (byte) 4, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 14:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 0;
                    BattleScreen.message = "我不会萨雷也变成这样，就算拼到最后一滴血！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 16:
                setDirection((byte) 14, (byte) 4, (byte) 16, (byte) 4, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 17:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.selectedIndex3 = 10;
                    BattleScreen.bestPath.addElement("1");
                    BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 14, 3, 14, 4);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 19:
                BattleScreen.slotFrame = 10;
                BattleScreen.message = "尊贵的大人们，赏点东西给我们这些可怜的村民吧。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 21:
                setDirection((byte) 17, (byte) 4, (byte) 14, (byte) 4, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 22:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.selectedIndex3 = 2;
                    BattleScreen.slotFrame = 2;
                    BattleScreen.message = "小心有杀气！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 24:
                setDirection((byte) 15, (byte) 4, (byte) 17, (byte) 4, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 25:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.selectedIndex3 = 1;
                    BattleScreen.bestPath.addElement("0");
                    BattleScreen.bestPath.addElement("3");
                    BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 16, 5, 15, 4);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 27:
                setDirection((byte) 14, (byte) 4, (byte) 15, (byte) 4, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 28:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.selectedIndex3 = 10;
                    BattleScreen.slotFrame = 10;
                    BattleScreen.message = "可恶，被识破了！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 30:
                BattleScreen.slotFrame = 10;
                BattleScreen.message = "这位小哥活着的话会给一些人带来麻烦的，真可怜呀，去死吧！兄弟们动手。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 32:
                setDirection((byte) 14, (byte) 2, (byte) 14, (byte) 4, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 33:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(11, 14, 2);
                    setDirection((byte) 14, (byte) 1, (byte) 14, (byte) 2, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 34:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(12, 14, 1);
                    setDirection((byte) 13, (byte) 1, (byte) 14, (byte) 1, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 35:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(13, 13, 1);
                    setDirection((byte) 13, (byte) 2, (byte) 13, (byte) 1, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 36:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(14, 13, 2);
                    setDirection((byte) 12, (byte) 6, (byte) 13, (byte) 2, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 37:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(15, 12, 6);
                    setDirection((byte) 12, (byte) 7, (byte) 12, (byte) 6, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 38:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(16, 12, 7);
                    setDirection((byte) 11, (byte) 6, (byte) 12, (byte) 7, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 39:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(17, 11, 6);
                    setDirection((byte) 11, (byte) 7, (byte) 11, (byte) 6, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 40:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(18, 11, 7);
                    setDirection((byte) 4, (byte) 6, (byte) 11, (byte) 7, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 41:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(19, 4, 6);
                    setDirection((byte) 3, (byte) 6, (byte) 4, (byte) 6, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 42:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(20, 3, 6);
                    setDirection((byte) 2, (byte) 6, (byte) 3, (byte) 6, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 43:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(21, 2, 6);
                    setDirection((byte) 3, (byte) 15, (byte) 2, (byte) 6, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 44:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(22, 3, 15);
                    setDirection((byte) 4, (byte) 15, (byte) 3, (byte) 15, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 45:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(23, 4, 15);
                    setDirection((byte) 5, (byte) 15, (byte) 4, (byte) 15, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 46:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(24, 5, 15);
                    setDirection((byte) 11, (byte) 16, (byte) 5, (byte) 15, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 47:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(25, 11, 16);
                    setDirection((byte) 11, (byte) 17, (byte) 11, (byte) 16, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 48:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(26, 11, 17);
                    setDirection((byte) 11, (byte) 18, (byte) 11, (byte) 17, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 49:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(27, 11, 18);
                    setDirection((byte) 12, (byte) 16, (byte) 11, (byte) 18, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 50:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(28, 12, 16);
                    setDirection((byte) 12, (byte) 17, (byte) 12, (byte) 16, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 51:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(29, 12, 17);
                    setDirection((byte) 12, (byte) 18, (byte) 12, (byte) 17, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 52:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(30, 12, 18);
                    setDirection((byte) 16, (byte) 15, (byte) 12, (byte) 18, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 53:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(31, 16, 15);
                    setDirection((byte) 16, (byte) 4, (byte) 16, (byte) 15, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 54:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.phase = 4;
                    BattleScreen.selectedIndex3 = -1;
                }
                break;
            case 55:
                if (!BattleScreen.awaitingMove) {
                    BattleScreen.awaitingMove = true;
                    BattleScreen.title = "村庄  ";
                    BattleScreen.hint = "/city1.png";
                    BattleScreen.inGame = true;
                }
                break;
            case 56:
                if (!BattleScreen.awaitingAttack) {
                    BattleScreen.awaitingAttack = true;
                }
                break;
            case 57:
                BattleScreen.slotFrame = 3;
                BattleScreen.message = "殿下看来打我们注意的人越来越多了，我们要加强戒备了。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 59:
                BattleScreen.slotFrame = 0;
                BattleScreen.message = "真是辛苦你了玛斯卡。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 61:
                BattleScreen.slotFrame = 3;
                BattleScreen.message = "这是我应该做的，殿下。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 63:
                BattleScreen.slotFrame = 0;
                BattleScreen.message = "父亲… …等着我。";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 65:
                BattleScreen.slotFrame = 2;
                BattleScreen.message = "神啊，请保护法雷尔大人… …";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 67:
                BattleScreen.finished = true;
                break;
        }
        advanceMovers();
    }

}
