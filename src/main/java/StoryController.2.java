public class StoryController {
    GameHelper helper = new GameHelper();

    // ── Story dialogue ─────────────────────────────────────
    public void runDialogScript() {
        switch (GameState.cameraOffset) {
            case 0:
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                GameState.bestPath.addElement("0");
                GameState.selectedIndex3 = 1;
                GameState.beginUnitAction(GameState.selectedIndex3, 10, 0, 9, 4);
                GameState.cameraOffset++;
                break;

            case 2:
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                GameState.selectedIndex3 = 0;
                GameState.beginUnitAction(GameState.selectedIndex3, 10, 0, 10, 4);
                GameState.cameraOffset++;
                break;

            case 4:
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                GameState.selectedIndex3 = 2;
                GameState.beginUnitAction(GameState.selectedIndex3, 10, 0, 10, 3);
                GameState.cameraOffset++;
                break;

            case 6:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    setDirection((byte)9, (byte)4, (byte)10, (byte)4, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 7:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 3; GameState.selectedIndex3 = 1;
                    GameState.message = "法雷尔殿下，前面就是乌利斯边境了。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 8: case 11: case 16: case 42: case 49: case 52:
            case 55: case 58: case 61: case 64: case 67: case 70:
            case 73: case 76: case 79: case 82: case 87: case 92:
            case 95: case 98: case 101: case 104: case 107:
            case 110: case 116: case 121: case 124: case 127:
            case 130: case 133: case 136: case 139: case 142:
            case 145: case 148: case 151: case 154: case 157:
            case 163: case 165: case 167: case 169: case 171:
            case 173: case 175: case 177: case 179: case 181:
            case 183: case 185: case 187: case 189: case 191:
            case 193: case 195:
                if (GameState.unitCounters[18] <= 0 && GameState.unitCounters[0] <= 0 && GameState.unitCounters[1] <= 0 && GameState.unitCounters[2] <= 0
                        && GameState.unitCounters[3] <= 0 && GameState.unitCounters[4] <= 0 && GameState.unitCounters[11] <= 0) {
                    alignScroll();
                } else {
                    if (GameState.messages != null) advanceText();
                    GameState.resetKeys();
                }
                break;

            case 9:
                setDirection((byte)10, (byte)3, (byte)9, (byte)4, (byte)100);
                GameState.cameraOffset++;
                break;

            case 10:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 2; GameState.selectedIndex3 = 2;
                    GameState.message = "挺安静的嘛... ...";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 12:
                setDirection((byte)3, (byte)18, (byte)10, (byte)3, (byte)100);
                GameState.cameraOffset++;
                break;

            case 13:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("3"); GameState.bestPath.addElement("3"); GameState.bestPath.addElement("3");
                    GameState.selectedIndex3 = 31;
                    GameState.beginUnitAction(GameState.selectedIndex3, 3, 21, 3, 18);
                    GameState.cameraOffset++;
                }
                break;

            case 15:
                GameState.slotFrame = 11; GameState.selectedIndex3 = 31;
                GameState.message = "看来乌利斯的骑士全部都死光了，这是真的假的？反正现在没人能管的了我了，哈哈，你们听着，从今天开始，这个村子就是我拉古达大人的了。弟兄们上，把值钱的统统抢过来！";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 17:
                GameState.bestPath.addElement("2"); GameState.bestPath.addElement("2"); GameState.bestPath.addElement("2");
                GameState.selectedIndex3 = 30;
                GameState.beginUnitAction(GameState.selectedIndex3, 0, 19, 3, 19);
                GameState.cameraOffset++;
                break;

            case 19:
                GameState.bestPath.addElement("2"); GameState.bestPath.addElement("2"); GameState.bestPath.addElement("2");
                GameState.selectedIndex3 = 29;
                GameState.beginUnitAction(GameState.selectedIndex3, 0, 17, 3, 17);
                GameState.cameraOffset++;
                break;

            case 21:
                setDirection((byte)5, (byte)19, (byte)3, (byte)18, (byte)100);
                GameState.cameraOffset++;
                break;

            case 22:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(28, 5, 19);
                    setDirection((byte)5, (byte)18, (byte)5, (byte)19, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 23:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(27, 5, 18);
                    setDirection((byte)5, (byte)17, (byte)5, (byte)18, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 24:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(26, 5, 17);
                    setDirection((byte)8, (byte)18, (byte)5, (byte)17, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 25:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(25, 8, 18);
                    setDirection((byte)8, (byte)17, (byte)8, (byte)18, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 26:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(24, 8, 17);
                    setDirection((byte)9, (byte)18, (byte)8, (byte)17, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 27:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(23, 9, 18);
                    setDirection((byte)9, (byte)17, (byte)9, (byte)18, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 28:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(22, 9, 17);
                    setDirection((byte)11, (byte)14, (byte)9, (byte)17, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 29:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(21, 11, 14);
                    setDirection((byte)12, (byte)14, (byte)11, (byte)14, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 30:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(20, 12, 14);
                    setDirection((byte)11, (byte)13, (byte)12, (byte)14, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 31:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(19, 11, 13);
                    setDirection((byte)12, (byte)13, (byte)11, (byte)13, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 32:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(18, 12, 13);
                    setDirection((byte)7, (byte)10, (byte)12, (byte)13, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 33:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(17, 7, 10);
                    setDirection((byte)7, (byte)9, (byte)7, (byte)10, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 34:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(16, 7, 9);
                    setDirection((byte)8, (byte)10, (byte)7, (byte)9, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 35:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(15, 8, 10);
                    setDirection((byte)8, (byte)9, (byte)8, (byte)10, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 36:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(14, 8, 9);
                    setDirection((byte)11, (byte)9, (byte)8, (byte)9, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 37:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(13, 11, 9);
                    setDirection((byte)10, (byte)9, (byte)11, (byte)9, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 38:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(12, 10, 9);
                    setDirection((byte)11, (byte)8, (byte)10, (byte)9, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 39:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(11, 11, 8);
                    setDirection((byte)10, (byte)8, (byte)11, (byte)8, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 40:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.initSprite(10, 10, 8);
                    setDirection((byte)10, (byte)4, (byte)10, (byte)8, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 41:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 0; GameState.selectedIndex3 = 0;
                    GameState.message = "村长说的不错，看来乌利斯确实陷入了混乱中，玛斯卡我们上吧，不能让这伙山贼太嚣张了。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 43:
                setDirection((byte)17, (byte)6, (byte)10, (byte)4, (byte)100);
                GameState.cameraOffset++;
                break;

            case 44:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                    GameState.bestPath.addElement("1"); GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0");
                    GameState.selectedIndex3 = 3;
                    GameState.beginUnitAction(GameState.selectedIndex3, 20, 2, 17, 6);
                    GameState.cameraOffset++;
                }
                break;

            case 46:
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0");
                GameState.selectedIndex3 = 4;
                GameState.beginUnitAction(GameState.selectedIndex3, 20, 2, 18, 6);
                GameState.cameraOffset++;
                break;

            case 48:
                GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                GameState.message = "呜呜，这是哪里了… …看来真的迷路了，真是的！这可怎么办啊！";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 50:
                setDirection((byte)18, (byte)6, (byte)17, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 51:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "… …你不是说你对着条路十分熟悉的吗？";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 53:
                setDirection((byte)17, (byte)6, (byte)18, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 54:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                    GameState.message = "塞斯你一个人在嘀嘀咕咕说什么呢。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 56:
                setDirection((byte)18, (byte)6, (byte)17, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 57:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "哎… …真后悔当时当你的护卫。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 59:
                setDirection((byte)17, (byte)6, (byte)18, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 60:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                    GameState.message = "你什么意思啊！";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 62:
                setDirection((byte)18, (byte)6, (byte)17, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 63:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "当时我接受委托的时候只是告诉我需要护送一个“柔弱”艾特鲁利亚修女到那巴斯坦。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 65:
                setDirection((byte)17, (byte)6, (byte)18, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 66:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                    GameState.message = "呵呵，是啊，没错呀。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 68:
                setDirection((byte)18, (byte)6, (byte)17, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 69:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "“柔弱”？我的修女小姐，知道你是这样的性格后估计没有什么大恶人敢袭击你了！把钱还给你，你还是一个人去那巴斯坦吧。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 71:
                setDirection((byte)17, (byte)6, (byte)18, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 72:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                    GameState.message = "我不要！像你这样长的还不错的护卫我是好不容易才找到的，再说像我这样高贵美丽的女性--神的仆人出行连一个仆人都不带，成何体统？你的性格虽然不敢恭维，但是模样还算过的去。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 74:
                setDirection((byte)18, (byte)6, (byte)17, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 75:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "喂…喂…这话应该是我说的才对吧，还没有到我就已经快被你给弄疯掉了。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 77:
                setDirection((byte)17, (byte)6, (byte)18, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 78:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                    GameState.message = "你又在发什么牢骚。啊呀？这边好像有动静，我们去看看。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 80:
                setDirection((byte)18, (byte)6, (byte)17, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 81:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "又是这样… …每次都是这样！麻烦的事马上就来… …就算给我再多的钱我也不干了。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 83:
                setDirection((byte)12, (byte)6, (byte)18, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 84:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0");
                    GameState.selectedIndex3 = 3;
                    GameState.beginUnitAction(GameState.selectedIndex3, 17, 6, 12, 6);
                    GameState.cameraOffset++;
                }
                break;

            case 86:
                GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                GameState.message = "哇！开打了，开打了，看，看，塞斯你看有个帅哥和山贼开打了。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 88:
                GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0");
                GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0");
                GameState.selectedIndex3 = 4;
                GameState.beginUnitAction(GameState.selectedIndex3, 18, 6, 13, 6);
                GameState.cameraOffset++;
                break;

            case 90:
                setDirection((byte)13, (byte)6, (byte)12, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 91:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "笨蛋！小声点... ...";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 93:
                setDirection((byte)11, (byte)8, (byte)13, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 94:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 10; GameState.selectedIndex3 = 11;
                    GameState.message = "喂！你是和他们一伙儿的？";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 96:
                setDirection((byte)12, (byte)6, (byte)11, (byte)8, (byte)100);
                GameState.cameraOffset++;
                break;

            case 97:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                    GameState.message = "哎？";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 99:
                setDirection((byte)13, (byte)6, (byte)12, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 100:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4;
                    GameState.message = "不,我们不是… …";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 102:
                setDirection((byte)11, (byte)8, (byte)13, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 103:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 10; GameState.selectedIndex3 = 11;
                    GameState.message = "少罗嗦，让大爷我一刀杀了得了！";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 105:
                setDirection((byte)12, (byte)6, (byte)11, (byte)8, (byte)100);
                GameState.cameraOffset++;
                break;

            case 106:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                    GameState.message = "哎呀呀！！！救命啊塞斯。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 108:
                setDirection((byte)13, (byte)6, (byte)12, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 109:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "真麻烦… …维拉你先退下，这个家伙我来对付！";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 111:
                setDirection((byte)11, (byte)7, (byte)13, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 112:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.occupancy[13][6] = -1;
                    GameState.occupancy[11][6] = 4;
                    GameState.bestPath.addElement("1"); GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0"); GameState.bestPath.addElement("3");
                    GameState.selectedIndex3 = 4;
                    GameState.beginUnitAction(GameState.selectedIndex3, 13, 6, 11, 6);
                    GameState.cameraOffset++;
                }
                break;

            case 114:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    setDirection((byte)10, (byte)3, (byte)11, (byte)7, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 115:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 2; GameState.selectedIndex3 = 2;
                    GameState.message = "刚才的声音，好像那边有人。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 117:
                setDirection((byte)11, (byte)4, (byte)10, (byte)3, (byte)100);
                GameState.cameraOffset++;
                break;

            case 118:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("2"); GameState.bestPath.addElement("1");
                    GameState.selectedIndex3 = 2;
                    GameState.beginUnitAction(GameState.selectedIndex3, 10, 3, 11, 4);
                    GameState.cameraOffset++;
                }
                break;

            case 120:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 2; GameState.selectedIndex3 = 2;
                    GameState.message = "喂~，那边的小姐！";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 122:
                setDirection((byte)12, (byte)6, (byte)11, (byte)4, (byte)100);
                GameState.cameraOffset++;
                break;

            case 123:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                    GameState.message = "！";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 125:
                setDirection((byte)11, (byte)4, (byte)12, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 126:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 2; GameState.selectedIndex3 = 2;
                    GameState.message = "你们为什么要和山贼交战？";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 128:
                setDirection((byte)11, (byte)6, (byte)11, (byte)4, (byte)100);
                GameState.cameraOffset++;
                break;

            case 129:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "被逼得… …";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 131:
                setDirection((byte)12, (byte)6, (byte)11, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 132:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                    GameState.message = "就是就是，我们被认为和你们是一起的了！真是烦人，你快去说说。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 134:
                setDirection((byte)11, (byte)6, (byte)12, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 135:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "要不是你吵着要来看热闹，我们怎么会被卷进来！";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 137:
                setDirection((byte)10, (byte)4, (byte)11, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 138:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 0; GameState.selectedIndex3 = 0;
                    GameState.message = "既然这样不如我们联手一起早点结束战斗。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 140:
                setDirection((byte)12, (byte)6, (byte)10, (byte)4, (byte)100);
                GameState.cameraOffset++;
                break;

            case 141:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                    GameState.message = "对啊，对啊，这位帅哥哥讲的真好，我们和他们联手吧！";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 143:
                setDirection((byte)11, (byte)6, (byte)12, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 144:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "好吧... ...";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 146:
                setDirection((byte)10, (byte)4, (byte)11, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 147:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 0; GameState.selectedIndex3 = 0;
                    GameState.message = "那太好了。我叫法恩，我们联手击退这帮恶人。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 149:
                setDirection((byte)12, (byte)6, (byte)10, (byte)4, (byte)100);
                GameState.cameraOffset++;
                break;

            case 150:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                    GameState.message = "那拜托你了，我叫维拉是个修女，虽然打架不在行但你们有什么伤我都可以治好哦，这是我的护卫塞斯,别看他瘦瘦的，他可是个厉害的魔法师，专克敌人的步兵。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 152:
                setDirection((byte)11, (byte)6, (byte)12, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 153:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "行了！别废话了，敌人打过来了。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 155:
                setDirection((byte)12, (byte)6, (byte)11, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 156:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                    GameState.message = "啊呀呀… …塞斯救我！！！";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                    GameState.cameraOffset++;
                }
                break;

            case 158:
                GameState.phase = 4;
                GameState.selectedIndex3 = -1;
                break;

            case 160:
                if (!GameState.awaitingMove) { GameState.awaitingMove = true; GameState.title = "村庄  "; GameState.hint = "/city1.png"; GameState.inGame = true; }
                break;

            case 161:
                if (!GameState.awaitingAttack) { GameState.awaitingAttack = true; }
                break;

            case 162:
                GameState.slotFrame = 4;
                GameState.message = "终于结束了，好危险，这群该死的弓箭手我最不擅长对付了… …维拉我们继续赶路吧。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 164:
                GameState.slotFrame = 1;
                GameState.message = "（根本没有在听）这位帅哥哥，今天谢谢你了，请问你是哪里人啊，看你的穿着打扮可不像是一般人哦。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 166:
                GameState.slotFrame = 0;
                GameState.message = "这位女士，我是萨雷城的法恩。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 168:
                GameState.slotFrame = 1;
                GameState.message = "萨雷城我听过有个法雷尔侯爵十分英明。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 170:
                GameState.slotFrame = 0;
                GameState.message = "那正是家父。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 172:
                GameState.slotFrame = 1;
                GameState.message = "嗯… … 怪不得打起架来这么英勇… …(原来是有来头的人物)";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 174:
                GameState.slotFrame = 4;
                GameState.message = "… …维拉，你不会是又有什么古怪的念头了吧？";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 176:
                GameState.slotFrame = 1;
                GameState.message = "唔呼呼，能卖给达官贵人恩情是好事啊~";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 178:
                GameState.slotFrame = 4;
                GameState.message = "难道说!";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 180:
                GameState.slotFrame = 1;
                GameState.message = "喂~法恩公子~我们也想成为你的手下可以不？我看您是一个好人我们很想助你一臂之力。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 182:
                GameState.slotFrame = 0;
                GameState.message = "那真是太好了，我们现在正紧缺人手。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 184:
                GameState.slotFrame = 1;
                GameState.message = "这么说我的恢复杖和塞斯的魔法能起到大作用了？";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 186:
                GameState.slotFrame = 0;
                GameState.message = "是的，我还可以雇佣你们。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 188:
                GameState.slotFrame = 1;
                GameState.message = "太好了，塞斯我们就好好表现吧。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 190:
                GameState.slotFrame = 4;
                GameState.message = "我，我，这种危险的旅行… …真是不可相信。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 192:
                GameState.slotFrame = 1;
                GameState.message = "你又在唠叨什么，快跟我来了！";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 194:
                GameState.slotFrame = 4;
                GameState.message = "我的天啊… …";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, Assets.font);
                GameState.cameraOffset++;
                break;

            case 196:
                if (!GameState.awaitingMove) {
                    GameState.awaitingMove = true;
                    GameState.inGame = true;
                    GameState.cursorImage = null;
                }
                break;

            case 197:
                GameState.finished = true;
                break;
        }
        advanceMovers();
    }
}
