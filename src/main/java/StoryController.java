public class StoryController {
    Scene scene = new Scene();

    // Moves the dialogue on by two wrapped lines; once all lines are shown the
    // text is cleared and the script goes to its next step.
    private void advanceText() {
        GameState.kills++;
        GameState.totalFrames += 0x02;
        if (GameState.totalFrames >= GameState.messages.size()) {
            GameState.kills = 0x00;
            GameState.totalFrames = 0x00;
            GameState.messages.removeAllElements();
            GameState.cameraOffset++;
        }
    }

    // Steps the text scroll towards the next line boundary, at most 6 per call.
    private void alignScroll() {
        int pad = 0x00;
        int period = TextStyle.fontHeight * 2 + 4;
        if (GameState.kills % (period - 1) != 0) {
            if ((period - 1) - (GameState.kills % (period - 1)) < 6) {
                GameState.kills += (period - 1) - (GameState.kills % (period - 1));
            } else {
                GameState.kills += 6;
            }
        }
    }

    // ---- story scene script ---------------------------------------------------
    public void updateStory() {
        switch (GameState.cameraOffset) {
            case 0:
                GameState.slotFrame = 0x03;
                GameState.message = "\u6cd5\u6069\u5927\u4eba\uff0c\u51fa\u53d1\u7684\u51c6\u5907\u90fd\u505a\u597d\u4e86\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                GameState.inGame = true;
                break;
            case 2:
                GameState.slotFrame = 0x00;
                GameState.message = "\u597d\u7684\uff0c\u5341\u5206\u611f\u8c22\u739b\u65af\u5361\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 4:
                GameState.slotFrame = 0x00;
                GameState.message = "\u5361\u5229\u65af\uff0c\u6211\u4eec\u8fd9\u5c31\u8981\u51fa\u53d1\u4e86\uff0c\u6211\u4e0d\u5728\u7684\u65f6\u5019\uff0c\u8bf7\u5e2e\u6211\u7167\u770b\u597d\u8428\u96f7\u57ce\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 6:
                GameState.slotFrame = 4;
                GameState.message = "\u653e\u5fc3\u5427\uff0c\u6cd5\u6069\u6bbf\u4e0b\uff0c\u60a8\u4e0d\u5728\u7684\u65f6\u5019\u6211\u4f1a\u597d\u597d\u4fdd\u536b\u8428\u96f7\u57ce\u7684\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 8:
                GameState.slotFrame = 0x00;
                GameState.message = "\u597d\u4e86\uff0c\u739b\u65af\u5361\u6211\u4eec\u4fe9\u51c6\u5907\u51fa\u53d1\u5427\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 10:
                GameState.slotFrame = 0x03;
                GameState.message = "\u6cd5\u6069\u5927\u4eba\uff0c\u771f\u7684\u5c31\u53ea\u9700\u8981\u6211\u548c\u4f60\u53bb\u5c31\u884c\u4e86\u5417\uff1f\u5176\u5b9e\u6211\u89c9\u5f97\u5e94\u8be5\u5e26\u4e00\u5c0f\u961f\u4eba\u9a6c\u51fa\u884c\u7684\u2026 \u2026";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 12:
                GameState.slotFrame = 0x00;
                GameState.message = "\u62b1\u6b49\u3002\u5c31\u662f\u4e00\u5175\u4e00\u5352\u4e5f\u8981\u7559\u5728\u8fd9\u91cc\u4fdd\u62a4\u8428\u96f7\u57ce\u7684\u5b89\u5168\u3002\u8428\u96f7\u7684\u7cbe\u9510\u90e8\u961f\u5df2\u5927\u591a\u968f\u7236\u4eb2\u53bb\u4e86\u3002\u4e07\u4e00\u6211\u4e0d\u5728\u7684\u65f6\u5019\u6709\u4ec0\u4e48\u95ea\u5931\u2026 \u2026";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 14:
                GameState.slotFrame = 0x03;
                GameState.message = "\u8fd9\u4e9b\u6211\u5f53\u7136\u77e5\u9053\uff0c\u4f46\u81f3\u5c11\u8bf7\u5141\u8bb8\u6211\u53bb\u524d\u9762\u7684\u6751\u91cc\u62db\u52df\u4e00\u4e9b\u8eab\u624b\u4e0d\u9519\u7684\u4f63\u5175\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 16:
                GameState.slotFrame = 0x00;
                GameState.message = "\u597d\u5427\uff0c\u5c31\u8fd9\u6837\u6211\u4eec\u51fa\u53d1\u5427\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 18:
                GameState.slotFrame = 0x03;
                GameState.message = "\u662f\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 20:
                if (!GameState.awaitingAttack) {
                    GameState.inGame = false;
                    GameState.cursorImage = null;
                    GameState.awaitingAttack = true;
                }
                break;
            case 22:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("2");
                    GameState.bestPath.addElement("2");
                    GameState.bestPath.addElement("2");
                    GameState.bestPath.addElement("2");
                    GameState.selectedIndex3 = 20;
                    GameState.beginUnitAction(GameState.selectedIndex3, 9, 9, 13, 8);
                    GameState.cameraOffset++;
                }
                break;
            case 24:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0");
                    GameState.selectedIndex3 = 21;
                    GameState.beginUnitAction(GameState.selectedIndex3, 16, 8, 14, 8);
                    GameState.cameraOffset++;
                }
                break;
            case 26:
                GameState.slotFrame = 10;
                GameState.message = "\u5934\u513f\uff0c\u6211\u5728\u8fd9\u4e2a\u6751\u6253\u542c\u597d\u4e45\u4e86\uff0c\u57ce\u91cc\u7684\u9a91\u58eb\u90fd\u4e0d\u5728\u4e86\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 29:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 13;
                    GameState.message = "\u54c8\u54c8\uff0c\u90a3\u518d\u4e5f\u4e0d\u7528\u5077\u5077\u6478\u6478\u529e\u4e8b\u4e86\uff0c\u5927\u4f19\u4e0a\u554a\uff0c\u628a\u503c\u94b1\u7684\u4e1c\u897f\u90fd\u7ed9\u6211\u62a2\u8fc7\u6765\uff01";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                    GameState.cameraOffset++;
                }
                break;
            case 31:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0");
                    GameState.selectedIndex3 = 18;
                    GameState.beginUnitAction(GameState.selectedIndex3, 16, 7, 13, 7);
                    GameState.cameraOffset++;
                }
                break;
            case 33:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0");
                    GameState.selectedIndex3 = 19;
                    GameState.beginUnitAction(GameState.selectedIndex3, 16, 7, 14, 7);
                    GameState.cameraOffset++;
                }
                break;
            case 35:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("1");
                    GameState.bestPath.addElement("1");
                    GameState.selectedIndex3 = 10;
                    GameState.beginUnitAction(GameState.selectedIndex3, 11, 5, 10, 7);
                    GameState.cameraOffset++;
                }
                break;
            case 37:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("1");
                    GameState.selectedIndex3 = 11;
                    GameState.beginUnitAction(GameState.selectedIndex3, 11, 5, 10, 6);
                    GameState.cameraOffset++;
                }
                break;
            case 39:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("1");
                    GameState.bestPath.addElement("1");
                    GameState.selectedIndex3 = 12;
                    GameState.beginUnitAction(GameState.selectedIndex3, 11, 5, 11, 7);
                    GameState.cameraOffset++;
                }
                break;
            case 41:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("1");
                    GameState.selectedIndex3 = 13;
                    GameState.beginUnitAction(GameState.selectedIndex3, 11, 5, 11, 6);
                    GameState.cameraOffset++;
                }
                break;
            case 43:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("3");
                    GameState.selectedIndex3 = 14;
                    GameState.beginUnitAction(GameState.selectedIndex3, 10, 12, 10, 9);
                    GameState.cameraOffset++;
                }
                break;
            case 45:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("3");
                    GameState.selectedIndex3 = 15;
                    GameState.beginUnitAction(GameState.selectedIndex3, 10, 12, 10, 10);
                    GameState.cameraOffset++;
                }
                break;
            case 47:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("3");
                    GameState.selectedIndex3 = 16;
                    GameState.beginUnitAction(GameState.selectedIndex3, 11, 12, 11, 9);
                    GameState.cameraOffset++;
                }
                break;
            case 49:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("3");
                    GameState.selectedIndex3 = 17;
                    GameState.beginUnitAction(GameState.selectedIndex3, 11, 12, 11, 10);
                    GameState.cameraOffset++;
                }
                break;
            case 52:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("1");
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0");
                    GameState.selectedIndex3 = 2;
                    GameState.beginUnitAction(GameState.selectedIndex3, 7, 9, 3, 9);
                    GameState.cameraOffset++;
                }
                break;
            case 55:
                GameState.slotFrame = 7;
                GameState.message = "\u8fd9\u4f4d\u5c0f\u59d0\uff0c\u8bf7\u6b62\u6b65\u524d\u9762\u5c31\u662f\u7687\u5bab\u4e86\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 57:
                GameState.slotFrame = 0x02;
                GameState.message = "\u8bf7\u8ba9\u6211\u8fdb\u53bb\uff0c\u6211\u8981\u89c1\u6cd5\u6069\u5927\u4eba\uff0c\u6211\u6709\u7d27\u6025\u60c5\u51b5\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 59:
                GameState.slotFrame = 0x00;
                GameState.message = "\u6211\u5c31\u662f\uff0c\u8fd9\u4f4d\u5c0f\u59d0\u6709\u4ec0\u4e48\u4e8b\u60c5\u5417\uff1f";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 61:
                GameState.slotFrame = 0x02;
                GameState.message = "\u6cd5\u6069\u5927\u4eba\uff0c\u8bf7\u6551\u6551\u6211\u4eec\u7684\u6751\u5b50\uff0c\u6211\u662f\u6751\u957f\u7684\u5973\u513f\u8d1d\u745e\u5a1c\uff0c\u8fd9\u4e9b\u5929\u9644\u8fd1\u7a81\u7136\u51fa\u73b0\u4e86\u8bb8\u591a\u5c71\u8d3c\uff0c\u6b63\u5728\u62a2\u52ab\u6211\u4eec\u7684\u6751\u5b50\uff01\u6c42\u60a8\u4e86\uff01\u8bf7\u4e00\u5b9a\u8981\u5e2e\u52a9\u6211\u4eec\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 63:
                GameState.slotFrame = 0x00;
                GameState.message = "\u660e\u767d\u4e86\uff0c\u739b\u65af\u5361\uff01\u5feb\u53bb\u6551\u63f4\u6751\u5b50\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 65:
                GameState.slotFrame = 0x03;
                GameState.message = "\u662f\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 67:
                if (!GameState.awaitingAttack) {
                    GameState.inGame = false;
                    GameState.cursorImage = null;
                    GameState.awaitingAttack = true;
                }
                break;
            case 70:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("2");
                    GameState.bestPath.addElement("2");
                    GameState.bestPath.addElement("3");
                    GameState.selectedIndex3 = 0;
                    GameState.beginUnitAction(GameState.selectedIndex3, 3, 9, 5, 8);
                    GameState.cameraOffset++;
                }
                break;
            case 72:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("2");
                    GameState.bestPath.addElement("2");
                    GameState.selectedIndex3 = 2;
                    GameState.beginUnitAction(GameState.selectedIndex3, 3, 9, 5, 9);
                    GameState.cameraOffset++;
                }
                break;
            case 75:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 0x00;
                    GameState.message = "\u8d1d\u745e\u5a1c\uff0c\u8bf7\u4f60\u5148\u627e\u4e2a\u5730\u65b9\u8eb2\u8d77\u6765\u3002";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                    GameState.cameraOffset++;
                }
                break;
            case 78:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 0x02;
                    GameState.message = "\u4e0d\uff0c\u6cd5\u6069\u5927\u4eba\uff0c\u5982\u679c\u4e0d\u5acc\u6211\u9ebb\u70e6\u7684\u8bdd\u4e5f\u8ba9\u6211\u4e00\u8d77\u6218\u6597\u5427\uff0c\u6211\u4ece\u5c0f\u5c31\u548c\u7236\u4eb2\u4e00\u8d77\u6253\u730e\uff0c\u5bf9\u5f13\u7bad\u7684\u4f7f\u7528\u662f\u5f88\u6709\u4fe1\u5fc3\u7684\uff0c\u867d\u7136\u6211\u4e0d\u64c5\u957f\u8fd1\u6218\uff0c\u4f46\u662f\u6211\u53ef\u4ee5\u5728\u4f60\u8eab\u540e\u652f\u63f4\u4f60\uff01";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                    GameState.cameraOffset++;
                }
                break;
            case 81:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 0x00;
                    GameState.message = "\u8fd9\u6837\u554a\uff0c\u90a3\u8bf7\u4f60\u4e0d\u8981\u52c9\u5f3a\u81ea\u5df1\uff0c\u5982\u679c\u4e0d\u884c\u4e86\u5c31\u8d76\u5feb\u64a4\u9000\u3002";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                    GameState.cameraOffset++;
                }
                break;
            case 84:
                GameState.slotFrame = 0x02;
                GameState.message = "\u55ef\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 86:
                GameState.phase = 4;
                GameState.selectedIndex3 = -1;
                break;
            case 89:
                if (!GameState.awaitingMove) {
                    GameState.awaitingMove = true;
                    GameState.title = "\u8428\u96f7\u6751  ";
                    GameState.message = "\u8428\u96f7\u6751  ";
                    GameState.hint = "/city1.png";
                    GameState.inGame = true;
                }
                break;
            case 90:
                if (!GameState.awaitingAttack) {
                    GameState.awaitingAttack = true;
                }
                break;
            case 91:
                GameState.slotFrame = 0x09;
                GameState.message = "\u8fd9\u4e0d\u662f\u6cd5\u6069\u5927\u4eba\u5417\uff1f\u5341\u5206\u611f\u8c22\u4f60\u6551\u4e86\u8fd9\u4e2a\u6751\u5b50\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 93:
                GameState.slotFrame = 0x00;
                GameState.message = "\u4e0d\u7528\u591a\u793c\u4e86\uff0c\u4fdd\u62a4\u9886\u5185\u5c45\u6c11\u7684\u5b89\u5168\u662f\u6211\u5e94\u8be5\u505a\u7684\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 95:
                GameState.slotFrame = 0x09;
                GameState.message = "\u4e0d\uff0c\u73b0\u5728\u53ef\u4e0d\u597d\u8bf4\u4e86\u3002\u5728\u4e1c\u8fb9\u7684\u4e4c\u5229\u65af\u9886\u53d1\u751f\u4e86\u5341\u5206\u53ef\u6015\u7684\u4e8b\uff0c\u9886\u4e3b\u5361\u8d5b\u6b63\u5fd9\u7740\u5907\u6218\uff0c\u8fde\u9886\u5185\u906d\u5230\u5c71\u8d3c\u88ad\u51fb\u90fd\u4e0d\u7ba1\u4e86\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 97:
                GameState.slotFrame = 0x00;
                GameState.message = "\u96be\u9053\u8bf4\u2026 \u2026\uff1f";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 99:
                GameState.slotFrame = 0x09;
                GameState.message = "\u8fd9\u7edd\u5bf9\u4e0d\u662f\u5728\u6b3a\u9a97\u60a8\u3002\u6211\u90a3\u4e2a\u4f4f\u5728\u4e4c\u5229\u65af\u7684\u54e5\u54e5\uff0c\u6240\u4f4f\u7684\u5730\u65b9\u90fd\u88ab\u70e7\u4e86\uff0c\u4ed6\u4fbf\u5e26\u7740\u4e00\u5bb6\u9003\u5230\u4e86\u6211\u8fd9\u91cc\u3002\u636e\u4ed6\u6240\u8bf4\uff0c\u4e4c\u5229\u65af\u5c31\u8981\u8fdb\u5165\u6218\u4e89\u72b6\u6001\u4e86\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 101:
                GameState.slotFrame = 0x03;
                GameState.message = "\u6cd5\u6069\u5927\u4eba\uff01\u5982\u679c\u8fd9\u4e9b\u90fd\u662f\u771f\u7684\uff0c\u90a3\u5c31\u4e0d\u597d\u4e86\uff0c\u5728\u8fd9\u4e00\u65f6\u95f4\u5f00\u6218\u7684\u8bdd\u2026 \u2026\u96be\u9053\u8bf4\u6cd5\u96f7\u5c14\u5927\u4eba\u5c31\u662f\u5377\u5165\u4e86\u8fd9\u4ef6\u4e8b\u4e2d\uff1f";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 103:
                GameState.slotFrame = 0x00;
                GameState.message = "\u7236\u4eb2\u7684\u5931\u8e2a\u548c\u8fd9\u4ef6\u4e8b\u6709\u6ca1\u6709\u5173\u7cfb\u6682\u65f6\u8fd8\u4e0d\u6e05\u695a\uff0c\u4f46\u662f\u8fd9\u5176\u4e2d\u4e00\u5b9a\u4f1a\u7275\u626f\u5230\u5176\u4ed6\u52bf\u529b\u2026 \u2026\u603b\u4e4b\uff0c\u6211\u4eec\u5148\u52a8\u8eab\u5230\u4e4c\u5229\u65af\u8c03\u67e5\u6e05\u695a\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 105:
                GameState.slotFrame = 0x03;
                GameState.message = "\u597d\uff01\u5bf9\u4e86\uff0c\u6751\u957f\u73b0\u5728\u6751\u91cc\u6709\u6ca1\u6709\u8eab\u624b\u597d\u7684\u96c7\u4f63\u5175\uff0c\u6211\u4eec\u9700\u8981\u96c7\u4f63\u4e9b\u6218\u529b\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 107:
                GameState.slotFrame = 0x09;
                GameState.message = "\u8fd9\u2026 \u2026\u5341\u5206\u62b1\u6b49\u6bbf\u4e0b\uff0c\u6751\u91cc\u8eab\u5f3a\u529b\u58ee\u7684\u4eba\u90fd\u53bb\u53c2\u519b\u4e86\uff0c\u6240\u4ee5\u8fd9\u6b21\u624d\u4f1a\u88ab\u5c71\u8d3c\u5077\u88ad\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 109:
                GameState.slotFrame = 0x02;
                GameState.message = "\u7238\u7238\uff0c\u6211\u2026 \u2026\u8981\u548c\u6cd5\u6069\u5927\u4eba\u4e00\u8d77\u53bb\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 111:
                GameState.slotFrame = 0x09;
                GameState.message = "\u4f60\u8fd9\u662f\u8bf4\u4ec0\u4e48\u5440\uff01\u4f60\u77e5\u9053\u6cd5\u6069\u5927\u4eba\u7684\u65c5\u884c\u6709\u591a\u5371\u9669\uff0c\u4f60\u53bb\u4e86\u53ea\u4f1a\u7ed9\u6cd5\u6069\u5927\u4eba\u6dfb\u9ebb\u70e6\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 113:
                GameState.slotFrame = 0x02;
                GameState.message = "\u6211\u77e5\u9053\u3002\u4f46\u662f\u6211\u4e5f\u60f3\u5c3d\u6211\u7684\u4e00\u4efd\u529b\u91cf\uff01\u6cd5\u6069\u5927\u4eba\u662f\u8fd9\u4e2a\u6751\u5b50\u7684\u6069\u4eba\uff0c\u6211\u8981\u62a5\u7b54\u4ed6\uff01\u7528\u6211\u624b\u4e0a\u7684\u8fd9\u628a\u5f13\uff0c\u6211\u662f\u4e0d\u4f1a\u8f93\u7ed9\u4efb\u4f55\u4eba\u7684\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 115:
                GameState.slotFrame = 0x09;
                GameState.message = "\u8fd9\u2026 \u2026";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 117:
                GameState.slotFrame = 0x02;
                GameState.message = "\u6c42\u60a8\u4e86\uff0c\u8ba9\u6211\u53bb\u5427\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 119:
                GameState.slotFrame = 0x09;
                GameState.message = "\u54ce\u2026 \u2026\u771f\u662f\u4e2a\u56fa\u6267\u7684\u5b69\u5b50\uff0c\u548c\u4f60\u6b7b\u53bb\u7684\u6bcd\u4eb2\u4e00\u6837\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 121:
                GameState.slotFrame = 0x02;
                GameState.message = "\u5bf9\u4e0d\u8d77\u2026 \u2026\u7238\u7238\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 123:
                GameState.slotFrame = 0x09;
                GameState.message = "\u5982\u679c\u6cd5\u6069\u5927\u4eba\u540c\u610f\u7684\u8bdd\u2026 \u2026\u5c31\u968f\u4f60\u7684\u610f\u601d\u5427\u2026 \u2026";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 125:
                GameState.slotFrame = 0x02;
                GameState.message = "\u8c22\u8c22\u7238\u7238\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 127:
                GameState.slotFrame = 0x09;
                GameState.message = "\u90a3\u4f4d\u516c\u5b50\u7684\u7238\u7238\u2026 \u2026\u5e73\u65f6\u5bf9\u6211\u4eec\u6751\u975e\u5e38\u597d\uff0c\u4f60\u5728\u4ed6\u624b\u4e0b\u4e00\u5b9a\u8981\u7528\u5fc3\u505a\u4e8b\uff0c\u4e3a\u6cd5\u6069\u5927\u4eba\u4f7f\u51fa\u4f60\u7684\u529b\u91cf\u5427\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 129:
                GameState.slotFrame = 0x02;
                GameState.message = "\u662f\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, TextStyle.font);
                GameState.cameraOffset++;
                break;
            case 131:
                if (!GameState.awaitingMove) {
                    GameState.awaitingMove = true;
                    GameState.inGame = true;
                    GameState.cursorImage = null;
                }
                break;
            case 132:
                GameState.finished = true;
                break;
            case -3:
                setDirection((byte) 3, (byte) 9, (byte) 11, (byte) 7, (byte) 100);
                GameState.cameraOffset++;
                break;
            case -2:
                if (!GameState.messagePending && GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.messagePending = true;
                    GameState.title = "\u8428\u96f7\u57ce  ";
                    GameState.message = "\u8428\u96f7\u57ce  ";
                    GameState.hint = "/city0.png";
                }
                break;
            case -1:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0 && !GameState.awaitingMove) {
                    GameState.awaitingMove = true;
                }
                break;
            case 21:
                setDirection((byte) 13, (byte) 8, (byte) 3, (byte) 9, (byte) 100);
                GameState.cameraOffset++;
                break;
            case 28:
                setDirection((byte) 14, (byte) 8, (byte) 13, (byte) 8, (byte) 100);
                GameState.cameraOffset++;
                break;
            case 51:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    setDirection((byte) 5, (byte) 9, (byte) 14, (byte) 8, (byte) 100);
                    GameState.cameraOffset++;
                }
                break;
            case 54:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0 && !GameState.awaitingMove) {
                    GameState.units[2].actionState = 0x00;
                    GameState.units[2].actionTimer = 0x00;
                    GameState.awaitingMove = true;
                }
                break;
            case 68:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("2");
                    GameState.bestPath.addElement("2");
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("3");
                    GameState.selectedIndex3 = 1;
                    GameState.beginUnitAction(GameState.selectedIndex3, 3, 9, 5, 7);
                    GameState.cameraOffset++;
                }
                break;
            case 74:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    setDirection((byte) 5, (byte) 8, (byte) 5, (byte) 9, (byte) 100);
                    GameState.cameraOffset++;
                }
                break;
            case 77:
                setDirection((byte) 5, (byte) 9, (byte) 5, (byte) 8, (byte) 100);
                GameState.cameraOffset++;
                break;
            case 80:
                setDirection((byte) 5, (byte) 8, (byte) 5, (byte) 9, (byte) 100);
                GameState.cameraOffset++;
                break;
            case 83:
                setDirection((byte) 5, (byte) 9, (byte) 5, (byte) 8, (byte) 100);
                GameState.cameraOffset++;
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 27:
            case 30:
            case 56:
            case 58:
            case 60:
            case 62:
            case 64:
            case 66:
            case 76:
            case 79:
            case 82:
            case 85:
            case 92:
            case 94:
            case 96:
            case 98:
            case 100:
            case 102:
            case 104:
            case 106:
            case 108:
            case 110:
            case 112:
            case 114:
            case 116:
            case 118:
            case 120:
            case 122:
            case 124:
            case 126:
            case 128:
            case 130:
                // Dialogue is showing: a key press moves the text on, otherwise the scroll settles.
                if (GameState.keyPressed[0x12] > 0 || GameState.keyPressed[0x00] > 0 || GameState.keyPressed[0x01] > 0 || GameState.keyPressed[0x02] > 0
                        || GameState.keyPressed[0x03] > 0 || GameState.keyPressed[0x04] > 0 || GameState.keyPressed[0x0b] > 0) {
                    if (GameState.messages != null) {
                        advanceText();
                    }
                    GameState.resetKeys();
                } else {
                    alignScroll();
                }
                break;
        }
        advanceMovers();
    }
}
