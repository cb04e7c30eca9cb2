public class StoryController {
	SaveManager helper = new SaveManager();

	public void runScriptStep() {
		switch (GameEngine.cameraOffset) {
			case 0:
				GameEngine.selectedIndex3 = 41;
				GameEngine.bestPath.addElement("0");
				GameEngine.bestPath.addElement("0");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 21, 19, 19, 19);
				GameEngine.cameraOffset++;
				break;
			case 2:
				GameEngine.selectedIndex3 = 40;
				GameEngine.bestPath.addElement("0");
				GameEngine.bestPath.addElement("0");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 21, 18, 19, 18);
				GameEngine.cameraOffset++;
				break;
			case 4:
				setDirection((byte) 19, (byte) 18, (byte) 17, (byte) 17, (byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 5:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.slotFrame = 7;
					GameEngine.message = "长官，据可靠消息萨雷的公子就在前面的村子里。";
					GameEngine.messages = GameMidlet.wrapText(
							GameEngine.message, 195, GameScreen.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 6:
			case 9:
			case 12:
			case 17:
			case 19:
			case 21:
			case 23:
			case 25:
			case 27:
			case 29:
			case 31:
			case 33:
			case 38:
			case 40:
			case 49:
			case 55:
			case 57:
			case 59:
			case 61:
			case 63:
			case 65:
			case 74:
			case 77:
			case 80:
			case 82:
			case 88:
			case 90:
			case 96:
			case 101:
			case 104:
			case 107:
			case 110:
			case 119:
			case 122:
			case 128:
			case 130:
			case 132:
			case 134:
			case 136:
			case 138:
			case 140:
			case 142:
			case 144:
			case 146:
			case 148:
			case 150:
			case 152:
			case 154:
				// Waits for a key before moving on to the next line of dialogue
				if (GameEngine.keyPressed[18] > 0 || GameEngine.keyPressed[0] > 0
						|| GameEngine.keyPressed[1] > 0 || GameEngine.keyPressed[2] > 0
						|| GameEngine.keyPressed[3] > 0 || GameEngine.keyPressed[4] > 0
						|| GameEngine.keyPressed[11] > 0) {
					if (GameEngine.messages != null) {
						advanceText();
					}
					GameEngine.resetKeys();

				} else {
					alignScroll();
				}
				break;
			case 7:
				setDirection((byte) 19, (byte) 19, (byte) 19, (byte) 18,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 8:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.slotFrame = 8;
					GameEngine.message = "哼哼，总算被我抓到你了萨雷的小子，所有的人听着今天晚上偷偷把村子给围死，不要打草惊蛇，等到明天一早杀进去！";
					GameEngine.messages = GameMidlet.wrapText(
							GameEngine.message, 195, GameScreen.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 10:
				setDirection((byte) 19, (byte) 18, (byte) 19, (byte) 19,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 11:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.slotFrame = 7;
					GameEngine.message = "是！";
					GameEngine.messages = GameMidlet.wrapText(
							GameEngine.message, 195, GameScreen.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 13:
				setDirection((byte) 1, (byte) 3, (byte) 19, (byte) 18,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 14:
				if (!GameEngine.messagePending && GameEngine.moveRight == 0
						&& GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.messagePending = true;
					GameEngine.message = "法恩所在的村庄";
					GameEngine.title = "村庄  ";
					GameEngine.hint = "/city1.png";
				}
				break;
			case 15:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					if (!GameEngine.awaitingMove) {
						GameEngine.awaitingMove = true;
					}
				}
				break;
			case 16:
				GameEngine.slotFrame = 3;
				GameEngine.selectedIndex3 = 1;
				GameEngine.message = "法恩殿下，天色不早了，今天就在这里休息吧";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				GameEngine.inGame = true;
				break;
			case 18:
				GameEngine.slotFrame = 0;
				GameEngine.message = "恩，好的... ...贝瑞娜你怎么了，不舒服吗？";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 20:
				GameEngine.slotFrame = 2;
				GameEngine.message = "法恩殿下… …不知道怎么了… …我总是有种不详的预感… …";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 22:
				GameEngine.slotFrame = 0;
				GameEngine.message = "可能是你太累了吧，这几天的长途跋涉真是辛苦你了，贝瑞娜。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 24:
				GameEngine.slotFrame = 2;
				GameEngine.message = "这话应该是我说的，说好了来帮您而我却总是给您添麻烦… …";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 26:
				GameEngine.slotFrame = 0;
				GameEngine.message = "没有，没有，我的旅行这么危险，而你却愿意来帮助我，该感谢的是你。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 28:
				GameEngine.slotFrame = 2;
				GameEngine.message = "法恩殿下，你以后一定和你父亲一样是一个明君。作为你的臣民我们会感到十分的光荣和幸福！";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 30:
				GameEngine.slotFrame = 0;
				GameEngine.message = "谢谢你，我会好好努力的贝瑞娜。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 32:
				GameEngine.slotFrame = 3;
				GameEngine.message = "殿下，你们早点休息吧，明天一早还要出发。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 34:
				if (!GameEngine.awaitingMove) {
					GameEngine.awaitingMove = true;
				}
				break;
			case 35:
				if (!GameEngine.messagePending) {
					GameEngine.messagePending = true;
					GameEngine.message = "第二天早上";
				}
				break;
			case 36:
				if (!GameEngine.awaitingAttack) {
					GameEngine.awaitingAttack = true;
				}
				break;
			case 37:
				GameEngine.slotFrame = 0;
				GameEngine.message = "什么声音？我好像听到了什么，玛斯卡你听到了吗？";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 39:
				GameEngine.slotFrame = 3;
				GameEngine.message = "我去看看。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 41:
				if (!GameEngine.awaitingMove) {
					GameEngine.awaitingMove = true;
					GameEngine.initSprite(10, 4, 8);
					GameEngine.initSprite(11, 5, 8);
					GameEngine.initSprite(12, 8, 2);
					GameEngine.initSprite(13, 8, 3);
					GameEngine.initSprite(14, 9, 2);
					GameEngine.initSprite(15, 9, 3);
					GameEngine.initSprite(16, 10, 6);
					GameEngine.initSprite(17, 10, 7);
					GameEngine.initSprite(18, 11, 6);
					GameEngine.initSprite(19, 11, 7);
					GameEngine.initSprite(20, 13, 5);
					GameEngine.initSprite(21, 13, 6);
					GameEngine.initSprite(22, 14, 5);
					GameEngine.initSprite(23, 14, 6);
					GameEngine.initSprite(24, 13, 2);
					GameEngine.initSprite(25, 13, 3);
					GameEngine.initSprite(26, 14, 2);
					GameEngine.initSprite(27, 14, 3);
					GameEngine.initSprite(28, 6, 18);
					GameEngine.initSprite(29, 6, 19);
					GameEngine.initSprite(30, 7, 18);
					GameEngine.initSprite(31, 7, 19);
					GameEngine.initSprite(32, 10, 16);
					GameEngine.initSprite(33, 10, 17);
					GameEngine.initSprite(34, 11, 16);
					GameEngine.initSprite(35, 11, 17);
					GameEngine.initSprite(36, 14, 19);
					GameEngine.initSprite(37, 14, 20);
					GameEngine.initSprite(38, 15, 19);
					GameEngine.initSprite(39, 15, 20);
					GameEngine.initSprite(40, 19, 18);
					GameEngine.initSprite(41, 19, 19);
				}
				break;
			case 42:
				if (!GameEngine.awaitingAttack) {
					GameEngine.cursorImage = null;
					GameEngine.awaitingAttack = true;
					GameEngine.inGame = false;
				}
				break;
			case 43:
				GameEngine.selectedIndex3 = 1;
				GameEngine.bestPath.addElement("2");
				GameEngine.bestPath.addElement("2");
				GameEngine.bestPath.addElement("2");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 1, 3, 4, 3);
				GameEngine.cameraOffset++;
				break;
			case 45:
				setDirection((byte) 12, (byte) 4, (byte) 1, (byte) 3,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 46:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					setDirection((byte) 5, (byte) 7, (byte) 12, (byte) 4,
							(byte) 100);
					GameEngine.cameraOffset++;
				}
				break;
			case 47:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					setDirection((byte) 4, (byte) 3, (byte) 5, (byte) 7,
							(byte) 100);
					GameEngine.cameraOffset++;
				}
				break;
			case 48:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.slotFrame = 3;
					GameEngine.message = "！";
					GameEngine.messages = GameMidlet.wrapText(
							GameEngine.message, 195, GameScreen.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 50:
				GameEngine.selectedIndex3 = 1;
				GameEngine.bestPath.addElement("0");
				GameEngine.bestPath.addElement("0");
				GameEngine.bestPath.addElement("0");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 4, 3, 1, 3);
				GameEngine.cameraOffset++;
				break;
			case 52:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					if (!GameEngine.awaitingMove) {
						GameEngine.initSprite(1, 0, 0);
						GameEngine.awaitingMove = true;
					}
				}
				break;
			case 53:
				if (!GameEngine.awaitingAttack) {
					GameEngine.inGame = true;
					GameEngine.awaitingAttack = true;
					GameEngine.hint = "/city1.png";
				}
				break;
			case 54:
				GameEngine.slotFrame = 3;
				GameEngine.message = "糟糕殿下，我们被包围了，看不出来是哪里的士兵。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 56:
				GameEngine.slotFrame = 0;
				GameEngine.message = "来者不善，我出去拖延时间，玛斯卡，你快去告诉村民让他们撤离。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 58:
				GameEngine.slotFrame = 3;
				GameEngine.message = "殿下… …你。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 60:
				GameEngine.slotFrame = 0;
				GameEngine.message = "快去！";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 62:
				GameEngine.slotFrame = 1;
				GameEngine.message = "帅哥哥又要打架了喽~";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 64:
				GameEngine.slotFrame = 4;
				GameEngine.message = "行了维拉，就要大难临头了，快，先帮忙疏散村民！";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 66:
				if (!GameEngine.awaitingMove) {
					GameEngine.awaitingMove = true;
				}
				break;
			case 67:
				if (!GameEngine.awaitingAttack) {
					GameEngine.awaitingAttack = true;
					GameEngine.inGame = false;
					GameEngine.cursorImage = null;
				}
				break;
			case 68:
				GameEngine.selectedIndex3 = 0;
				GameEngine.bestPath.addElement("2");
				GameEngine.bestPath.addElement("2");
				GameEngine.bestPath.addElement("2");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 1, 3, 4, 3);
				GameEngine.cameraOffset++;
				break;
			case 70:
				setDirection((byte) 5, (byte) 6, (byte) 4, (byte) 3,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 71:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.selectedIndex3 = 0;
					GameEngine.bestPath.addElement("2");
					GameEngine.bestPath.addElement("1");
					GameEngine.bestPath.addElement("1");
					GameEngine.bestPath.addElement("1");
					GameEngine.beginUnitAction(GameEngine.selectedIndex3, 4, 3, 5, 6);
					GameEngine.cameraOffset++;
				}
				break;
			case 73:
				GameEngine.slotFrame = 0;
				GameEngine.message = "我是萨雷的法恩，请问诸位有何贵干？";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 75:
				setDirection((byte) 5, (byte) 8, (byte) 5, (byte) 6,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 76:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.slotFrame = 7;
					GameEngine.message = "你就是法恩？哈哈，得来全不费功夫，一千金币到手了，杀！";
					GameEngine.messages = GameMidlet.wrapText(
							GameEngine.message, 195, GameScreen.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 78:
				setDirection((byte) 5, (byte) 6, (byte) 5, (byte) 8,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 79:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.slotFrame = 0;
					GameEngine.message = "！";
					GameEngine.messages = GameMidlet.wrapText(
							GameEngine.message, 195, GameScreen.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 81:
				GameEngine.slotFrame = 2;
				GameEngine.message = "危险！";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 83:
				GameEngine.selectedIndex3 = 2;
				GameEngine.bestPath.addElement("1");
				GameEngine.bestPath.addElement("1");
				GameEngine.bestPath.addElement("1");
				GameEngine.bestPath.addElement("1");
				GameEngine.bestPath.addElement("1");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 5, 2, 5, 7);
				GameEngine.animateAttacks = true;
				GameEngine.units[2].shakeFrame = 1;
				GameEngine.cameraOffset++;
				break;
			case 85:
				setDirection((byte) 5, (byte) 7, (byte) 5, (byte) 6,
						(byte) 100);
				GameEngine.cameraOffset++;
			case 86:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					if (GameEngine.frameTick % 2 == 0) {
						if (GameEngine.units[2].shakeFrame < 8) {
							GameEngine.units[2].shakeFrame++;
						} else {
							GameEngine.cameraOffset++;
							GameEngine.units[2].shakeFrame = 0;
							GameEngine.animateAttacks = false;
							GameEngine.units[2].shakeAmount = (byte) (GameEngine.units[2].shakeAmount / 2);
						}
					}
				}
				break;
			case 87:
				GameEngine.slotFrame = 2;
				GameEngine.message = "啊！";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 89:
				GameEngine.slotFrame = 0;
				GameEngine.message = "贝瑞娜！";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 91:
				GameEngine.selectedIndex3 = 0;
				GameEngine.bestPath.addElement("1");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 5, 6, 5, 7);
				GameEngine.cameraOffset++;
				break;
			case 92:
				GameEngine.initSprite(2, 0, 0);
				GameEngine.selectedIndex3 = 0;
				GameEngine.bestPath.addElement("3");
				GameEngine.bestPath.addElement("3");
				GameEngine.bestPath.addElement("3");
				GameEngine.bestPath.addElement("3");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 5, 7, 5, 3);
				GameEngine.cameraOffset++;
				break;
			case 94:
				setDirection((byte) 5, (byte) 8, (byte) 5, (byte) 7,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 95:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.slotFrame = 7;
					GameEngine.message = "切，不要命的臭娘们儿，今天你们都要死在这里！";
					GameEngine.messages = GameMidlet.wrapText(
							GameEngine.message, 195, GameScreen.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 97:
				GameEngine.initSprite(0, 3, 3);
				setDirection((byte) 4, (byte) 3, (byte) 5, (byte) 8,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 98:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.initSprite(2, 3, 3);
					GameEngine.selectedIndex3 = 0;
					GameEngine.bestPath.addElement("2");
					GameEngine.beginUnitAction(GameEngine.selectedIndex3, 3, 3, 4, 3);
					GameEngine.cameraOffset++;
				}
				break;
			case 100:
				GameEngine.slotFrame = 0;
				GameEngine.message = "贝瑞娜！你怎么样了？";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 102:
				setDirection((byte) 3, (byte) 3, (byte) 4, (byte) 3,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 103:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.slotFrame = 2;
					GameEngine.message = "我没事… …只是一点小伤… …不能让你有意外… …我还可以战斗!";
					GameEngine.messages = GameMidlet.wrapText(
							GameEngine.message, 195, GameScreen.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 105:
				setDirection((byte) 4, (byte) 3, (byte) 3, (byte) 3,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 106:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.slotFrame = 0;
					GameEngine.message = "请你不要这样说，保护我的臣民是我应该做的。你退到我身后我，让维拉帮你治疗一下,千万不要勉强自己。";
					GameEngine.messages = GameMidlet.wrapText(
							GameEngine.message, 195, GameScreen.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 108:
				setDirection((byte) 3, (byte) 3, (byte) 4, (byte) 3,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 109:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.slotFrame = 0;
					GameEngine.message = "嗯。";
					GameEngine.messages = GameMidlet.wrapText(
							GameEngine.message, 195, GameScreen.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 111:
				setDirection((byte) 2, (byte) 3, (byte) 3, (byte) 3,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 112:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.selectedIndex3 = 1;
					GameEngine.bestPath.addElement("2");
					GameEngine.beginUnitAction(GameEngine.selectedIndex3, 1, 3, 2, 3);
					GameEngine.cameraOffset++;
				}
				break;
			case 114:
				GameEngine.selectedIndex3 = 3;
				GameEngine.bestPath.addElement("2");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 1, 2, 2, 2);
				GameEngine.cameraOffset++;
				break;
			case 116:
				GameEngine.selectedIndex3 = 4;
				GameEngine.bestPath.addElement("2");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 1, 4, 2, 4);
				GameEngine.cameraOffset++;
				break;
			case 118:
				GameEngine.slotFrame = 3;
				GameEngine.message = "法恩大人，村民已经都疏散好了。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 120:
				setDirection((byte) 4, (byte) 3, (byte) 2, (byte) 3,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 121:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.slotFrame = 0;
					GameEngine.message = "好的，看来这些人是不想让我们活下去了，我们放手一搏！";
					GameEngine.messages = GameMidlet.wrapText(
							GameEngine.message, 195, GameScreen.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 123:
				GameEngine.phase = 4;
				GameEngine.selectedIndex3 = -1;
				break;
			case 125:
				if (!GameEngine.awaitingMove) {
					GameEngine.awaitingMove = true;
					GameEngine.title = "村庄  ";
					GameEngine.hint = "/city1.png";
					GameEngine.inGame = true;
				}
				break;
			case 126:
				if (!GameEngine.awaitingAttack) {
					GameEngine.awaitingAttack = true;
				}
				break;
			case 127:
				GameEngine.slotFrame = 8;
				GameEngine.message = "呜… …不愧是法雷尔的儿子… …";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 129:
				GameEngine.slotFrame = 0;
				GameEngine.message = "你说什么，你是不是知道我父亲的下落！";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 131:
				GameEngine.slotFrame = 8;
				GameEngine.message = "… …哼…就算…告诉你也…太晚了，法…雷尔侯爵现在乌…利斯的… …嗯… …";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 133:
				GameEngine.slotFrame = 0;
				GameEngine.message = "在那里？在那里！";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 135:
				GameEngine.slotFrame = 1;
				GameEngine.message = "殿下，他已经死了… …";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 137:
				GameEngine.slotFrame = 0;
				GameEngine.message = "… …玛斯卡，我们马上启程加快速度去乌利斯，我害怕父亲有什么意外。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 139:
				GameEngine.slotFrame = 1;
				GameEngine.message = "是！";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 141:
				GameEngine.slotFrame = 0;
				GameEngine.message = "贝瑞娜，你的伤口还疼吗？";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 143:
				GameEngine.slotFrame = 2;
				GameEngine.message = "啊… …没有事了，殿下… …嗯…疼";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 145:
				GameEngine.slotFrame = 0;
				GameEngine.message = "啊... ...，一定还很痛，都渗出血了，再让维拉帮你治疗一下。今天要不是你，现在受伤的就是我。昨晚你感觉不对劲的时候真该去好好侦查侦查，我太轻敌了。";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 147:
				GameEngine.slotFrame = 2;
				GameEngine.message = "请不要这样讲殿下，你是我们的希望，萨雷我们不能没有你。";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 149:
				GameEngine.slotFrame = 0;
				GameEngine.message = "我会尽我全力保护我的臣民们，我发誓！";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 151:
				GameEngine.slotFrame = 0;
				GameEngine.message = "还有… …以后千万不要做出今天这么危险的事情来了，让你受伤我十分心疼… …";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 153:
				GameEngine.slotFrame = 2;
				GameEngine.message = "殿下… …";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameScreen.font);
				GameEngine.cameraOffset++;
				break;
			case 155:
				if (!GameEngine.awaitingMove) {
					GameEngine.awaitingMove = true;
					GameEngine.inGame = true;
					GameEngine.cursorImage = null;
				}
				break;
			case 156:
				GameEngine.finished = true;
		}
		advanceMovers();
	}

}
