// This file is an excerpt from a larger class. It holds the story-step logic of a cutscene:
// it shows the dialogue lines, moves the units, and switches to the next story step.
// Members declared in other parts are listed below.
// Used here, declared in other parts:
//   private void advanceText()
//   private void alignScroll()
//   private void advanceMovers()
//   private void setDirection(byte f1, byte e1, byte b, byte b1, byte b2)
public class StoryController {
    SaveManager helper = new SaveManager();

    public void playStoryStep() {
switch (BattleScreen.cameraOffset) {
            case 0:
            	 BattleScreen.cameraOffset += 1;
            	 break;
            case 1:
            	BattleScreen.slotFrame = 0;
        		BattleScreen.message = "这是什么地方？";
        		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
       		 	BattleScreen.cameraOffset += 1;
                break;
            // waiting steps: the current line stays on screen until it is read
            case 2:
            case 5:
            case 8:
            case 11:
            case 14:
            case 17:
            case 20:
            case 23:
            case 26:
            case 29:
            case 32:
            case 36:
            case 39:
            case 42:
            case 57:
            case 63:
            case 65:
            case 67:
            case 69:
            case 71:
            case 73:
            case 75:
            case 77:
            case 79:
            case 81:
            case 83:
            case 85:
            case 87:
            case 89:
            case 91:
            case 93:
            case 95:
                if (BattleScreen.partyHp[18] <= 0 && BattleScreen.partyHp[0] <= 0 && BattleScreen.partyHp[1] <= 0
                        && BattleScreen.partyHp[2] <= 0 && BattleScreen.partyHp[3] <= 0 && BattleScreen.partyHp[4] <= 0
                        && BattleScreen.partyHp[11] <= 0) {
                    alignScroll();
                    break;
                }
                if (BattleScreen.messages != null) {
                    advanceText();
                }
                BattleScreen.updateDialogue();
                break;
            case 3:
            	setDirection((byte) 16, (byte) 11, (byte) 15, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 4:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
                    BattleScreen.slotFrame = 4;
            		BattleScreen.message = "不知道，但是我感觉的到这四周都充斥着魔法的能量。";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 6:
            	setDirection((byte) 16, (byte) 10, (byte) 16, (byte) 11, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 7:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.slotFrame = 3;
            		BattleScreen.message = "我怎么觉得轻飘飘的？";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 9:
            	setDirection((byte) 16, (byte) 9, (byte) 16, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 10:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.slotFrame = 2;
            		BattleScreen.message = "法恩殿下小心！";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 12:
            	setDirection((byte) 17, (byte) 10, (byte) 16, (byte) 9, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 13:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.slotFrame = 1;
            		BattleScreen.message = "没错，就是这里，这里是封印纳斯的祭坛！";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 15:
            	setDirection((byte) 4, (byte) 10, (byte) 17, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 16:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.selectedIndex3 = 21;
                    BattleScreen.slotFrame = 8;
                    BattleScreen.message = "呵…呵…法恩你终于来了。";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 18:
            	setDirection((byte) 15, (byte) 10, (byte) 4, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 19:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.selectedIndex3 = 0;
            		BattleScreen.slotFrame = 0;
            		BattleScreen.message = "卡塞，你把我父亲怎么样了！";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 21:
            	setDirection((byte) 4, (byte) 10, (byte) 15, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 22:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.selectedIndex3 = 21;
                    BattleScreen.slotFrame = 8;
                    BattleScreen.message = "你父亲不就在这里躺着吗?不过这老家伙可真能撑，灵魂都快被我抽光了竟然还有气。" +
                    		"不要紧我的萨雷公子你马上就可以见到他了，不过是在地狱，哈哈哈哈~";
                    BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 24:
            	setDirection((byte) 15, (byte) 10, (byte) 4, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 25:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.selectedIndex3 = 0;
            		BattleScreen.slotFrame = 0;
            		BattleScreen.message = "你！";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 27:
            	setDirection((byte) 4, (byte) 10, (byte) 15, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 28:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.selectedIndex3 = 21;
                    BattleScreen.slotFrame = 8;
                    BattleScreen.message = "拜你老爸的所赐，用他的灵魂解开了邪神大人的封印，得到邪神力量的我现在已经天下无敌了。";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 30:
            	setDirection((byte) 16, (byte) 10, (byte) 4, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 31:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.selectedIndex3 = 1;
            		BattleScreen.slotFrame = 3;
            		BattleScreen.message = "卡塞你太可恶了！萨雷和乌利斯的友谊都跑哪里去了！";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 33:
            	setDirection((byte) 4, (byte) 10, (byte) 16, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 34:
            	BattleScreen.cameraOffset += 1;
            	break;
            case 35:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.selectedIndex3 = 21;
                    BattleScreen.slotFrame = 8;
                    BattleScreen.message = "哼，我才不要什么友谊，我需要的是力量！权利！";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 37:
            	setDirection((byte) 15, (byte) 10, (byte) 4, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 38:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.selectedIndex3 = 0;
            		BattleScreen.slotFrame = 0;
            		BattleScreen.message = "你错了，没有绝对的力量和权利的！";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
           case 40:
	            	setDirection((byte) 4, (byte) 10, (byte) 15, (byte) 10, (byte) 100);
	                BattleScreen.cameraOffset += 1;
	                break;
	            case 41:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.selectedIndex3 = 21;
	                    BattleScreen.slotFrame = 8;
	                    BattleScreen.message = "哼哼，让你见识一下什么叫真正的力量，比黑夜还要黑的黑暗，请集合到我手中，化成为我的力量吧~";
	            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
	           		 	BattleScreen.cameraOffset += 1;
	            	}
	                break;
                case 43:
	            	setDirection((byte) 8, (byte) 11, (byte) 4, (byte) 10, (byte) 100);
	                BattleScreen.cameraOffset += 1;
	                break;
	            case 44:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.initSprite(20, 8, 11);
	            		setDirection((byte) 8, (byte) 10, (byte) 8, (byte) 11, (byte) 100); 
	            		BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 45:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.initSprite(19, 8, 10);
	            		setDirection((byte) 8, (byte) 9, (byte) 8, (byte) 10, (byte) 100); 
	            		BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 46:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.initSprite(18, 8, 9);
	            		setDirection((byte) 10, (byte) 15, (byte) 8, (byte) 9, (byte) 100); 
	            		BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 47:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.initSprite(17, 10, 15);
	            		setDirection((byte) 10, (byte) 14, (byte) 10, (byte) 15, (byte) 100); 
	            		BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 48:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.initSprite(16, 10, 14);
	            		setDirection((byte) 10, (byte) 6, (byte) 10, (byte) 14, (byte) 100); 
	            		BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 49:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.initSprite(15, 10, 6);
	            		setDirection((byte) 10, (byte) 5, (byte) 10, (byte) 6, (byte) 100); 
	            		BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 50:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.initSprite(14, 10, 5);
	            		setDirection((byte) 13, (byte) 14, (byte) 10, (byte) 5, (byte) 100); 
	            		BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 51:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.initSprite(13, 13, 14);
	            		setDirection((byte) 13, (byte) 13, (byte) 13, (byte) 14, (byte) 100); 
	            		BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 52:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.initSprite(12, 13, 13);
	            		setDirection((byte) 13, (byte) 5, (byte) 13, (byte) 13, (byte) 100); 
	            		BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 53:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.initSprite(11, 13, 5);
	            		setDirection((byte) 13, (byte) 6, (byte) 13, (byte) 5, (byte) 100); 
	            		BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 54:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.initSprite(10, 13, 6);
	            		setDirection((byte) 15, (byte) 10, (byte) 13, (byte) 6, (byte) 100); 
	            		BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 55:
	            	BattleScreen.cameraOffset += 1;
	            	break;
	            case 56:
                    if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.selectedIndex3 = 0;
	            		BattleScreen.slotFrame = 0;
	            		BattleScreen.message = "！";
	            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
	           		 	BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 58:
	            	BattleScreen.phase = 4;
					BattleScreen.selectedIndex3 = -1;
	                break;
	            case 60:
	            	if (!BattleScreen.awaitingMove) {
	       			 BattleScreen.awaitingMove = true;
	       			BattleScreen.title = "祭坛 ";
					BattleScreen.hint = "/city0.png";
					BattleScreen.inGame = true;
	       		 }
	                break;
	            case 61:
	            	if (!BattleScreen.awaitingAttack) {
	       			 BattleScreen.awaitingAttack = true;
	       		 }
	                break;
	            case 62:
						BattleScreen.slotFrame = 8;
	            		BattleScreen.message = "怎么可能… …纳斯大人… …";
	            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
	           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 64:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "父亲！醒一醒，你怎么样了。";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 66:
	            	BattleScreen.slotFrame = 8;
            		BattleScreen.message = "儿子… …你终于… …来了。";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 68:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "父亲！你的身体… …";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 70:
	            	BattleScreen.slotFrame = 8;
            		BattleScreen.message = "呵…呵…终于熬到头了吗？";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 72:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "怎么可能…父亲…你忘了两个月前你还带我一起去打猎… …";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 74:
	            	BattleScreen.slotFrame = 8;
            		BattleScreen.message = "傻…儿子，看到你经历了这么多磨难…成长了这么多…我真是开心。";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 76:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "请不要这样说爸爸，你一定要坚持下去一定要跟我回去。";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 78:
	            	BattleScreen.slotFrame = 8;
            		BattleScreen.message = "还有贝瑞娜是个好女孩… …好好照顾她。";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 80:
	            	BattleScreen.slotFrame = 2;
            		BattleScreen.message = "法… …法雷尔大人… …";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 82:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "维拉请你立即为我父亲治疗！";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 84:
	            	BattleScreen.slotFrame = 1;
            		BattleScreen.message = "嗯！";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 86:
	            	BattleScreen.slotFrame = 8;
            		BattleScreen.message = "不用了… …儿子，我的身体…我最清楚。听好了…儿子，我们是…英雄萨兰的后裔，我们的…血可以用来…封印邪神，而灵魂…则可以用来…解除封印，我…已经不行了，我…要用我最后的血…重新封印邪神… …萨雷…靠你来治理了… …";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 88:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "不!请让我来爸爸。";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 90:
	            	BattleScreen.slotFrame = 8;
            		BattleScreen.message = "玛斯卡！快带公子离开！";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 92:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "嗯！玛斯卡… …你。";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 94:
	            	BattleScreen.slotFrame = 3;
            		BattleScreen.message = "…殿下…对不起了。";
            		BattleScreen.messages = GameMidlet.createMessage(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 96:
	            	if (!BattleScreen.awaitingMove) {
		       			 BattleScreen.awaitingMove = true;
		       		 }
		                break;
	            case 97:
	            	GameCanvas.pendingAction = 1;
					if(GameMidlet.soundEnabled) GameCanvas.saver.getUnitName((byte)0);
	                break;
                  
        }
		this.advanceMovers();
        
    }
}
