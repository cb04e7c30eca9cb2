public class StoryController {
    SaveManager helper = new SaveManager();

    public void runStoryStep() {
        switch (BattleScreen.cameraOffset) {
            case -3:
                BattleScreen.initSprite(39, 17, 18);
                BattleScreen.selectedIndex3 = 39;
                BattleScreen.slotFrame = 8;
                BattleScreen.message = "快了、快了，再过一会儿卡塞大人就会赋予我永恒的生命了……到时候就不怕他们了… …";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case -2:
            case 12:
            case 16:
            case 19:
            case 22:
            case 25:
            case 28:
            case 31:
            case 34:
            case 66:
            case 69:
            case 72:
            case 75:
            case 79:
            case 86:
            case 88:
            case 90:
            case 92:
            case 94:
            case 96:
                // Dialogue steps: a key press advances the text
                if (BattleScreen.keyPressed[18] > 0 || BattleScreen.keyPressed[0] > 0 || BattleScreen.keyPressed[1] > 0 || BattleScreen.keyPressed[2] > 0 || BattleScreen.keyPressed[3] > 0 || BattleScreen.keyPressed[4] > 0 || BattleScreen.keyPressed[11] > 0) {
                    if (BattleScreen.messages != null) {
                        advanceText();
                    }
                    BattleScreen.resetKeys();
                    break;
                } else {
                    alignScroll();
                    break;
                }
            case -1:
                setDirection((byte) 5, (byte) 3, (byte) 17, (byte) 17, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 0:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.selectedIndex3 = 0;
                    BattleScreen.bestPath.addElement("2");
                    BattleScreen.bestPath.addElement("2");
                    BattleScreen.bestPath.addElement("2");
                    BattleScreen.bestPath.addElement("2");
                    BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 3, 5, 3);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 2:
                BattleScreen.selectedIndex3 = 1;
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 2, 5, 2);
                BattleScreen.cameraOffset++;
                break;
            case 4:
                BattleScreen.selectedIndex3 = 2;
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 3, 4, 3);
                BattleScreen.cameraOffset++;
                break;
            case 6:
                BattleScreen.selectedIndex3 = 3;
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 2, 4, 2);
                BattleScreen.cameraOffset++;
                break;
            case 8:
                BattleScreen.selectedIndex3 = 4;
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 3, 3, 3);
                BattleScreen.cameraOffset++;
                break;
            case 10:
                setDirection((byte) 4, (byte) 3, (byte) 5, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 11:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.selectedIndex3 = 2;
                    BattleScreen.slotFrame = 2;
                    BattleScreen.message = "没想到，下来以后竟然有着么大的地方。";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 13:
                setDirection((byte) 5, (byte) 3, (byte) 4, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 14:
                BattleScreen.cameraOffset++;
                break;
            case 15:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 0;
                    BattleScreen.message = "气氛不太对，太安静了。";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 17:
                setDirection((byte) 3, (byte) 3, (byte) 5, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 18:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 0;
                    BattleScreen.message = "我怎么感觉到一种黑暗的气息？";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 20:
                setDirection((byte) 4, (byte) 2, (byte) 3, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 21:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 1;
                    BattleScreen.message = "这墙壁上的文字好像在书上看过… …天啊！这里是以前封印邪神拿斯的地方！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 23:
                setDirection((byte) 5, (byte) 2, (byte) 4, (byte) 2, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 24:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 3;
                    BattleScreen.message = "就是在很早以前“六英雄”对抗的那些魔神中的拿斯？";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 26:
                setDirection((byte) 4, (byte) 2, (byte) 5, (byte) 2, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 27:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 1;
                    BattleScreen.message = "不会错的，这墙壁上记载着，后来被“六英雄”之一的萨兰击败，封印于此。";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 29:
                setDirection((byte) 4, (byte) 3, (byte) 4, (byte) 2, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 30:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 2;
                    BattleScreen.message = "卡塞究竟有什么阴谋，没想到乌利斯的下面竟然封印着这种可怕的东西。";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 32:
                setDirection((byte) 17, (byte) 18, (byte) 4, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 33:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.selectedIndex3 = 39;
                    BattleScreen.slotFrame = 8;
                    BattleScreen.message = "统御四界的黑暗之王,借着黑暗的结合,保护我们的性命,遵从我们的指示！出现吧,冥界英雄！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 35:
                setDirection((byte) 17, (byte) 15, (byte) 17, (byte) 18, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 36:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(38, 17, 15);
                    setDirection((byte) 16, (byte) 15, (byte) 17, (byte) 15, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 37:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(37, 16, 15);
                    setDirection((byte) 17, (byte) 12, (byte) 16, (byte) 15, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 38:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(36, 17, 12);
                    setDirection((byte) 16, (byte) 12, (byte) 17, (byte) 12, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 39:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(35, 16, 12);
                    setDirection((byte) 15, (byte) 12, (byte) 16, (byte) 12, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 40:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(34, 15, 12);
                    setDirection((byte) 15, (byte) 6, (byte) 15, (byte) 12, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 41:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(33, 15, 6);
                    setDirection((byte) 16, (byte) 6, (byte) 15, (byte) 6, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 42:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(32, 16, 6);
                    setDirection((byte) 17, (byte) 6, (byte) 16, (byte) 6, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 43:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(31, 17, 6);
                    setDirection((byte) 17, (byte) 3, (byte) 17, (byte) 6, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 44:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(30, 17, 3);
                    setDirection((byte) 17, (byte) 2, (byte) 17, (byte) 3, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 45:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(29, 17, 2);
                    setDirection((byte) 10, (byte) 8, (byte) 17, (byte) 2, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 46:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(28, 10, 8);
                    setDirection((byte) 10, (byte) 7, (byte) 10, (byte) 8, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 47:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(27, 10, 7);
                    setDirection((byte) 9, (byte) 8, (byte) 10, (byte) 7, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 48:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(26, 9, 8);
                    setDirection((byte) 9, (byte) 7, (byte) 9, (byte) 8, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 49:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(25, 9, 7);
                    setDirection((byte) 10, (byte) 13, (byte) 9, (byte) 7, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 50:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(24, 10, 13);
                    setDirection((byte) 10, (byte) 12, (byte) 10, (byte) 13, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 51:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(23, 10, 12);
                    setDirection((byte) 9, (byte) 13, (byte) 10, (byte) 12, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 52:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(22, 9, 13);
                    setDirection((byte) 9, (byte) 12, (byte) 9, (byte) 13, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 53:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(21, 9, 12);
                    setDirection((byte) 9, (byte) 18, (byte) 9, (byte) 12, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 54:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(20, 9, 18);
                    setDirection((byte) 8, (byte) 18, (byte) 9, (byte) 18, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 55:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(19, 8, 18);
                    setDirection((byte) 7, (byte) 18, (byte) 8, (byte) 18, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 56:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(18, 7, 18);
                    setDirection((byte) 4, (byte) 15, (byte) 7, (byte) 18, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 57:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(17, 4, 15);
                    setDirection((byte) 3, (byte) 15, (byte) 4, (byte) 15, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 58:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(16, 3, 15);
                    setDirection((byte) 4, (byte) 14, (byte) 3, (byte) 15, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 59:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(15, 4, 14);
                    setDirection((byte) 3, (byte) 14, (byte) 4, (byte) 14, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 60:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(14, 3, 14);
                    setDirection((byte) 2, (byte) 7, (byte) 3, (byte) 14, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 61:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(13, 2, 7);
                    setDirection((byte) 2, (byte) 6, (byte) 2, (byte) 7, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 62:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(12, 2, 6);
                    setDirection((byte) 6, (byte) 6, (byte) 2, (byte) 6, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 63:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(11, 6, 6);
                    setDirection((byte) 5, (byte) 6, (byte) 6, (byte) 6, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 64:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.initSprite(10, 5, 6);
                    setDirection((byte) 3, (byte) 3, (byte) 5, (byte) 6, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 65:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 4;
                    BattleScreen.selectedIndex3 = 4;
                    BattleScreen.message = "不好！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 67:
                setDirection((byte) 4, (byte) 2, (byte) 3, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 68:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 1;
                    BattleScreen.message = "这… …这些人… …怎么感觉不到活着的气息？";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 70:
                setDirection((byte) 3, (byte) 3, (byte) 4, (byte) 2, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 71:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 4;
                    BattleScreen.message = "这是高阶黑暗召唤魔法！现在怎么还会有人会使用！？";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 73:
                setDirection((byte) 5, (byte) 3, (byte) 3, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 74:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 0;
                    BattleScreen.message = "一定是卡塞搞得鬼，玛斯卡，掩护我，我们打进去看个究竟。";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 76:
                setDirection((byte) 5, (byte) 2, (byte) 5, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 77:
                BattleScreen.cameraOffset++;
                break;
            case 78:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    BattleScreen.slotFrame = 3;
                    BattleScreen.message = "是！";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 80:
                BattleScreen.phase = 4;
                BattleScreen.selectedIndex3 = -1;
                break;
            case 83:
                if (!BattleScreen.awaitingMove) {
                    BattleScreen.awaitingMove = true;
                    BattleScreen.title = "乌利斯  ";
                    BattleScreen.hint = "/city0.png";
                    BattleScreen.inGame = true;
                }
                break;
            case 84:
                if (!BattleScreen.awaitingAttack) {
                    BattleScreen.awaitingAttack = true;
                }
                break;
            case 85:
                BattleScreen.slotFrame = 8;
                BattleScreen.message = "可恶，竟然被几个小鬼… …哼，没关系，我已经被卡塞大人赋予了永恒的生命… …";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 87:
                BattleScreen.slotFrame = 4;
                BattleScreen.message = "真可笑，自神话时代起，就没有任何一个人能和神一样获得永恒的生命，生老病死才算得上是人类，我看卡塞大人赋予你所谓的永生多半就是把你变成像尸体一样的作战机器… …";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 89:
                BattleScreen.slotFrame = 8;
                BattleScreen.message = "什… …么!卡塞大人，你骗… … 我… …";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 91:
                BattleScreen.slotFrame = 0;
                BattleScreen.message = "人类虽然没有永恒的生命，但是却可以将魔神击败！";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 93:
                BattleScreen.slotFrame = 3;
                BattleScreen.message = "法恩殿下，这里有一个入口！";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 95:
                BattleScreen.slotFrame = 0;
                BattleScreen.message = "父亲… …我来了";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case 97:
                if (!BattleScreen.awaitingMove) {
                    BattleScreen.awaitingMove = true;
                    BattleScreen.inGame = true;
                    BattleScreen.cursorImage = null;
                }
                break;
            case 98:
                BattleScreen.finished = true;
                break;
        }
        advanceMovers();
    }
}
