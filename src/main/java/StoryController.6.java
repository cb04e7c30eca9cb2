public class StoryController {
    SaveManager helper = new SaveManager();
    public void runStep() {
        switch (BattleScreen.cameraOffset) {
            case 0:
                BattleScreen.initSprite(14, 10, 11);
                BattleScreen.initSprite(15, 10, 12);
                BattleScreen.initSprite(16, 11, 11);
                BattleScreen.initSprite(17, 11, 12);
                BattleScreen.initSprite(18, 13, 11);
                BattleScreen.initSprite(19, 13, 12);
                BattleScreen.initSprite(20, 14, 11);
                BattleScreen.initSprite(21, 14, 12);
                BattleScreen.initSprite(22, 10, 16);
                BattleScreen.initSprite(23, 10, 17);
                BattleScreen.initSprite(24, 11, 16);
                BattleScreen.initSprite(25, 11, 17);
                BattleScreen.initSprite(26, 10, 5);
                BattleScreen.initSprite(27, 11, 5);
                BattleScreen.initSprite(28, 10, 4);
                BattleScreen.initSprite(29, 11, 4);
                BattleScreen.initSprite(30, 5, 6);
                BattleScreen.initSprite(31, 5, 7);
                BattleScreen.initSprite(32, 5, 8);
                BattleScreen.initSprite(33, 5, 9);
                BattleScreen.initSprite(34, 3, 8);
                BattleScreen.initSprite(35, 3, 7);
                BattleScreen.cameraOffset++;
                break;
            case 1:
                BattleScreen.selectedIndex3 = 0;
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 16, 5, 16);
                BattleScreen.cameraOffset++;
                break;
            case 3:
                BattleScreen.selectedIndex3 = 1;
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 15, 5, 15);
                BattleScreen.cameraOffset++;
                break;
            case 5:
                BattleScreen.selectedIndex3 = 2;
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 16, 4, 16);
                BattleScreen.cameraOffset++;
                break;
            case 7:
                BattleScreen.selectedIndex3 = 3;
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 15, 4, 15);
                BattleScreen.cameraOffset++;
                break;
            case 9:
                BattleScreen.selectedIndex3 = 4;
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 15, 3, 15);
                BattleScreen.cameraOffset++;
                break;
            case 11:
                setDirection((byte)3, (byte)7, (byte)5, (byte)16, (byte)100);
                BattleScreen.cameraOffset++;
                break;
            case 12:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    BattleScreen.selectedIndex3 = 35;
                    BattleScreen.slotFrame = 8;
                    BattleScreen.message = "哈哈，你终于来了，卡塞大人说的没错，只要把这把剑亮一亮，你就会乖乖的跟我来。";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            // Dialogue steps: wait for a key press, then page the text and clear the keys.
            case 13:
            case 16:
            case 19:
            case 32:
            case 35:
            case 43:
            case 45:
            case 47:
            case 49:
                if ((BattleScreen.keyPressed[18] > 0) || (BattleScreen.keyPressed[0] > 0) || (BattleScreen.keyPressed[1] > 0) || (BattleScreen.keyPressed[2] > 0) || (BattleScreen.keyPressed[3] > 0) || (BattleScreen.keyPressed[4] > 0) || (BattleScreen.keyPressed[11] > 0)) {
                    if (BattleScreen.messages != null) {
                        advanceText();
                    }
                    BattleScreen.resetKeys();
                } else {
                    alignScroll();
                }
                break;
            case 14:
                setDirection((byte)5, (byte)16, (byte)3, (byte)7, (byte)100);
                BattleScreen.cameraOffset++;
                break;
            case 15:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    BattleScreen.selectedIndex3 = 0;
                    BattleScreen.slotFrame = 0;
                    BattleScreen.message = "你们把我父亲怎么样了！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 17:
                setDirection((byte)3, (byte)7, (byte)5, (byte)16, (byte)100);
                BattleScreen.cameraOffset++;
                break;
            case 18:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    BattleScreen.selectedIndex3 = 35;
                    BattleScreen.slotFrame = 8;
                    BattleScreen.message = "这要看你有没有这个本事了，来人把大门关上！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 20:
                setDirection((byte)1, (byte)17, (byte)3, (byte)7, (byte)100);
                BattleScreen.cameraOffset++;
                break;
            case 21:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    BattleScreen.selectedIndex3 = 11;
                    BattleScreen.bestPath.addElement("2");
                    BattleScreen.bestPath.addElement("1");
                    BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 17, 2, 18);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 23:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    BattleScreen.selectedIndex3 = 10;
                    BattleScreen.bestPath.addElement("2");
                    BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 17, 2, 17);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 25:
                setDirection((byte)1, (byte)14, (byte)1, (byte)17, (byte)100);
                BattleScreen.cameraOffset++;
                break;
            case 26:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    BattleScreen.selectedIndex3 = 13;
                    BattleScreen.bestPath.addElement("2");
                    BattleScreen.bestPath.addElement("3");
                    BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 14, 2, 13);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 28:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    BattleScreen.selectedIndex3 = 12;
                    BattleScreen.bestPath.addElement("2");
                    BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 14, 2, 14);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 30:
                setDirection((byte)5, (byte)15, (byte)1, (byte)14, (byte)100);
                BattleScreen.cameraOffset++;
                break;
            case 31:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    BattleScreen.selectedIndex3 = 1;
                    BattleScreen.slotFrame = 3;
                    BattleScreen.message = "！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 33:
                setDirection((byte)5, (byte)16, (byte)5, (byte)15, (byte)100);
                BattleScreen.cameraOffset++;
                break;
            case 34:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    BattleScreen.slotFrame = 0;
                    BattleScreen.message = "可恶。";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 36:
                BattleScreen.phase = 4;
                BattleScreen.selectedIndex3 = -1;
                break;
            case 40:
                if (!BattleScreen.randomEvent) {
                    BattleScreen.randomEvent = true;
                    BattleScreen.gameOverTitle = "乌利斯  ";
                    BattleScreen.gameOverQuestion = "/city0.png";
                    BattleScreen.navigatingToGate = true;
                }
                break;
            case 41:
                if (!BattleScreen.attackMenuVisible) {
                    BattleScreen.attackMenuVisible = true;
                }
                break;
            case 42:
                BattleScreen.slotFrame = 8;
                BattleScreen.message = "可恶... ...你们休想抓住我！";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 44:
                BattleScreen.slotFrame = 2;
                BattleScreen.message = "！";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 46:
                BattleScreen.slotFrame = 1;
                BattleScreen.message = "这里竟然有一个暗道！";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 48:
                BattleScreen.slotFrame = 0;
                BattleScreen.message = "跟我来！";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 50:
                if (!BattleScreen.randomEvent) {
                    BattleScreen.randomEvent = true;
                    BattleScreen.navigatingToGate = true;
                    BattleScreen.cursorImage = null;
                }
                break;
            case 51:
                BattleScreen.showMainMenu = true;
                break;
            default:
                break;
        }
        advanceMovers();
    }
   
}
