/*
 * Runs scripted story scenes for a tile-map game one call at a time. Each public script method
 * switches on a step counter named cameraOffset, does that step's single action (queue a unit
 * walk, pan the view, show a line of dialogue, place sprites, set a flag), and then calls
 * advanceMovers. A step that starts something moves the counter to one of three kinds of value: a
 * dialogue-wait case that pages text on key presses, a step that polls the four move counters
 * until a pan has drained, or a value with no case at all, where the method idles until
 * advanceMovers finishes a walk and bumps the counter. Dialogue lines are paged by advanceText and
 * alignScroll, walks are played one direction digit at a time from bestPath, and pans are queued
 * by setDirection. The scripts use static fields of GameState, GameEngine or BattleScreen, while
 * the private helpers here work on GameState together with GameCanvas and GameMidlet.
 */
import javax.microedition.lcdui.Graphics;

/**
 * Instances keep no scene data of their own: the step counter, dialogue buffer, walk path and move
 * counters are all static fields of other classes. updateStory and runDialogScript both switch on
 * GameState.cameraOffset, and the five methods from advanceStory on all switch on
 * BattleScreen.cameraOffset, so two scripts that share a counter would step each other's scene if
 * both were called in the same frame.
 */
public class StoryController {
    SaveManager helper = new SaveManager();

    // Moves the dialogue on by two wrapped lines; once all lines are shown the
    // text is cleared and the script goes to its next step.
    private void advanceText() {
        // kills is the scroll position that alignScroll measures against fontHeight*2+3. At rest
        // it sits on a multiple of that value; adding one knocks it off the stop, and alignScroll
        // then carries it on to the next multiple over later calls, so one press starts exactly
        // one scroll. Example with stops 27 apart: 27 becomes 28 here, and alignScroll walks it up
        // to 54.
        GameState.kills++;
        // totalFrames counts the wrapped lines already paged past. With five lines it reads 2,
        // then 4, then 6 on successive presses, so the third press is the one that ends the text;
        // with four lines the second press ends it.
        GameState.totalFrames += 0x02;
        // The test is >= rather than == so an odd line count still ends: with three lines
        // totalFrames goes 2 then 4 and never equals 3. size() is called here without a null
        // check, so each call site in this file first tests a messages field for null.
        if (GameState.totalFrames >= GameState.messages.size()) {
            // Both counters return to zero so the next text starts at its first line with no
            // scroll left pending from the one that just ended.
            GameState.kills = 0x00;
            GameState.totalFrames = 0x00;
            // The list is emptied in place rather than set to null, so messages stays a non-null
            // Vector after the text ends and the next dialogue step replaces it with a fresh
            // wrapText result.
            GameState.messages.removeAllElements();
            // Ending the text is what moves a script off its dialogue-wait step. In updateStory,
            // for example, step 0 sets the first line and moves to 1; paging through that line at
            // step 1 brings cameraOffset to 2, whose case loads the next line.
            GameState.cameraOffset++;
        }
    }

    // Steps the text scroll towards the next line boundary, at most 6 per call.
    private void alignScroll() {
        int pad = 0x00;
        // Scroll stops are spaced period-1 apart, which is two font heights plus 3. Worked: a
        // fontHeight of 12 gives a period of 28, so the stops are 0, 27, 54 and so on.
        int period = GameCanvas.fontHeight * 2 + 4;
        // A zero remainder means kills already sits on a stop, so the method changes nothing; this
        // covers the idle frames between presses and the kills of 0 that advanceText leaves when a
        // text ends.
        if (GameState.kills % (period - 1) != 0) {
            // The distance still to travel is (period-1) minus the remainder. When it is below 6
            // the whole gap is added at once, which lands kills exactly on the stop instead of
            // passing it; otherwise a fixed step of 6 is taken.
            if ((period - 1) - (GameState.kills % (period - 1)) < 6) {
                // Trace with stops 27 apart after a press made kills 1: the else branch gives 7,
                // 13, 19 and 25 over four calls, then the gap is 2, under 6, so this line adds 2
                // and kills reaches 27, after which the remainder test stops all movement.
                GameState.kills += (period - 1) - (GameState.kills % (period - 1));
            } else {
                // The fixed step also bounds how far one call can scroll: a scroll of 26 takes
                // five calls, four steps of 6 and a final step of 2.
                GameState.kills += 6;
            }
        }
    }

    // ---- story scene script ---------------------------------------------------
    public void updateStory() {
        // cameraOffset is this scene's step number. Even dialogue steps set a line and move to the
        // odd wait case after them; walk steps fill bestPath and move to a value with no case; pan
        // steps call setDirection; flag steps set awaitingMove, awaitingAttack or messagePending
        // without advancing. Any value with no case does nothing in this switch, and within this
        // method only advanceMovers, after the switch, can move it on.
        switch (GameState.cameraOffset) {
            case 0:
                // slotFrame is set alongside every line of dialogue in this scene; the values used
                // here are 0, 2, 3, 4, 7, 9, 10 and 13.
                GameState.slotFrame = 0x03;
                GameState.message = "\u6cd5\u6069\u5927\u4eba\uff0c\u51fa\u53d1\u7684\u51c6\u5907\u90fd\u505a\u597d\u4e86\u3002";
                // messages is replaced by the wrapped lines of message, wrapped with a width of
                // 195 and the canvas font. advanceText later reads its size and empties it with
                // removeAllElements, so the result is used as a Vector of lines.
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                // Moving from 0 to 1 arms the dialogue wait: 1 is in the long case list near the
                // end of this switch, so from the next call the line stays until key presses page
                // through it.
                GameState.cameraOffset++;
                // inGame is switched on at the start of the scene; steps 20 and 67 switch it off,
                // and steps 89 and 131 switch it back on.
                GameState.inGame = true;
                break;
            // Reached when paging at step 1 empties messages and advanceText moves the counter to
            // 2. Every even step from 2 to 18 has this same shape, differing only in slotFrame and
            // text, and each hands over to the odd step after it, which is in the wait list.
            case 2:
                GameState.slotFrame = 0x00;
                GameState.message = "\u597d\u7684\uff0c\u5341\u5206\u611f\u8c22\u739b\u65af\u5361\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 4:
                GameState.slotFrame = 0x00;
                GameState.message = "\u5361\u5229\u65af\uff0c\u6211\u4eec\u8fd9\u5c31\u8981\u51fa\u53d1\u4e86\uff0c\u6211\u4e0d\u5728\u7684\u65f6\u5019\uff0c\u8bf7\u5e2e\u6211\u7167\u770b\u597d\u8428\u96f7\u57ce\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 6:
                GameState.slotFrame = 4;
                GameState.message = "\u653e\u5fc3\u5427\uff0c\u6cd5\u6069\u6bbf\u4e0b\uff0c\u60a8\u4e0d\u5728\u7684\u65f6\u5019\u6211\u4f1a\u597d\u597d\u4fdd\u536b\u8428\u96f7\u57ce\u7684\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 8:
                GameState.slotFrame = 0x00;
                GameState.message = "\u597d\u4e86\uff0c\u739b\u65af\u5361\u6211\u4eec\u4fe9\u51c6\u5907\u51fa\u53d1\u5427\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 10:
                GameState.slotFrame = 0x03;
                GameState.message = "\u6cd5\u6069\u5927\u4eba\uff0c\u771f\u7684\u5c31\u53ea\u9700\u8981\u6211\u548c\u4f60\u53bb\u5c31\u884c\u4e86\u5417\uff1f\u5176\u5b9e\u6211\u89c9\u5f97\u5e94\u8be5\u5e26\u4e00\u5c0f\u961f\u4eba\u9a6c\u51fa\u884c\u7684\u2026 \u2026";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 12:
                GameState.slotFrame = 0x00;
                GameState.message = "\u62b1\u6b49\u3002\u5c31\u662f\u4e00\u5175\u4e00\u5352\u4e5f\u8981\u7559\u5728\u8fd9\u91cc\u4fdd\u62a4\u8428\u96f7\u57ce\u7684\u5b89\u5168\u3002\u8428\u96f7\u7684\u7cbe\u9510\u90e8\u961f\u5df2\u5927\u591a\u968f\u7236\u4eb2\u53bb\u4e86\u3002\u4e07\u4e00\u6211\u4e0d\u5728\u7684\u65f6\u5019\u6709\u4ec0\u4e48\u95ea\u5931\u2026 \u2026";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 14:
                GameState.slotFrame = 0x03;
                GameState.message = "\u8fd9\u4e9b\u6211\u5f53\u7136\u77e5\u9053\uff0c\u4f46\u81f3\u5c11\u8bf7\u5141\u8bb8\u6211\u53bb\u524d\u9762\u7684\u6751\u91cc\u62db\u52df\u4e00\u4e9b\u8eab\u624b\u4e0d\u9519\u7684\u4f63\u5175\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 16:
                GameState.slotFrame = 0x00;
                GameState.message = "\u597d\u5427\uff0c\u5c31\u8fd9\u6837\u6211\u4eec\u51fa\u53d1\u5427\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 18:
                GameState.slotFrame = 0x03;
                GameState.message = "\u662f\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 20:
                // Entered when the text set at step 18 is paged out at step 19. awaitingAttack
                // guards a one-time switch: inGame goes off and cursorImage is dropped on the
                // first call only, and later calls at this step skip the body. This method never
                // moves cameraOffset from 20 to 21; advanceMovers can do so only if a unit is
                // walking in state 3.
                if (!GameState.awaitingAttack) {
                    GameState.inGame = false;
                    GameState.cursorImage = null;
                    GameState.awaitingAttack = true;
                }
                break;
            case 22:
                // The walk starts only after the pan queued at step 21 has drained, that is when
                // all four move counters that setDirection filled are zero again; on any call
                // where one is still non-zero the case just breaks and the step is retried next
                // call.
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Each element is one direction digit that advanceMovers plays in order: '0'
                    // lowers offsetY, '1' raises offsetX, '2' raises offsetY and '3' lowers
                    // offsetX, each by 24 over four sub-steps. Here one '3' and four '2' match the
                    // change from (9,9) to (13,8): four up on the first coordinate and one down on
                    // the second.
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("2");
                    GameState.bestPath.addElement("2");
                    GameState.bestPath.addElement("2");
                    GameState.bestPath.addElement("2");
                    // selectedIndex3 holds the unit whose walk is started, and the same value is
                    // passed as the first argument of beginUnitAction; walk steps in this method
                    // are the only ones that change it.
                    GameState.selectedIndex3 = 20;
                    // The two coordinate pairs are the walk's start and end cell; the digit counts
                    // pushed above always match their difference, first coordinate with '0' and
                    // '2', second with '1' and '3'.
                    GameState.beginUnitAction(GameState.selectedIndex3, 9, 9, 13, 8);
                    // Moving to 23, which has no case, leaves the switch idle while advanceMovers
                    // plays the path; its increment when the path is used up brings the scene to
                    // 24.
                    GameState.cameraOffset++;
                }
                break;
            case 24:
                // Two '0' digits take the unit from 16 to 14 on the first coordinate while the
                // second stays at 8. Each '0' makes fadeLevel -1, which advanceMovers turns into
                // four upward shifts of offsetY by 6.
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0");
                    GameState.selectedIndex3 = 21;
                    // Unit 21 ends at (14,8), one cell along from where step 22 sent unit 20 at
                    // (13,8).
                    GameState.beginUnitAction(GameState.selectedIndex3, 16, 8, 14, 8);
                    GameState.cameraOffset++;
                }
                break;
            case 26:
                // This dialogue step does not poll the move counters: it runs on the call after
                // advanceMovers ends the walk from step 24, because step 25 has no case and no pan
                // has been queued since.
                GameState.slotFrame = 10;
                GameState.message = "\u5934\u513f\uff0c\u6211\u5728\u8fd9\u4e2a\u6751\u6253\u542c\u597d\u4e45\u4e86\uff0c\u57ce\u91cc\u7684\u9a91\u58eb\u90fd\u4e0d\u5728\u4e86\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 29:
                // Step 28 queued a one-cell pan on the previous call, so this guard holds the line
                // back until the counters have drained; the dialogue can therefore take several
                // calls to appear after step 28.
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 13;
                    GameState.message = "\u54c8\u54c8\uff0c\u90a3\u518d\u4e5f\u4e0d\u7528\u5077\u5077\u6478\u6478\u529e\u4e8b\u4e86\uff0c\u5927\u4f19\u4e0a\u554a\uff0c\u628a\u503c\u94b1\u7684\u4e1c\u897f\u90fd\u7ed9\u6211\u62a2\u8fc7\u6765\uff01";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;
            case 31:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Walk steps 31 to 49 each start one unit, all after the move counters are
                    // zero: units 18 and 19, then 10 to 13, then 14 to 17. Three '0' digits here
                    // take the first coordinate from 16 to 13 while the second stays at 7.
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0");
                    GameState.selectedIndex3 = 18;
                    GameState.beginUnitAction(GameState.selectedIndex3, 16, 7, 13, 7);
                    GameState.cameraOffset++;
                }
                break;
            case 33:
                // Starts from the same cell (16,7) as step 31 but stops at (14,7) with only two
                // '0' digits. The earlier walk is over by now, since step 32 has no case and only
                // advanceMovers' end-of-walk increment could bring the scene to 33.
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
                    // '0' then two '1': the first coordinate goes 11 to 10 and the second 5 to 7.
                    // advanceMovers plays the digits in order, so the offsetY move happens before
                    // the two offsetX moves.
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
                    // One '0' and one '1' from the same start (11,5) as step 35 end one cell short
                    // of it, at (10,6).
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("1");
                    GameState.selectedIndex3 = 11;
                    GameState.beginUnitAction(GameState.selectedIndex3, 11, 5, 10, 6);
                    GameState.cameraOffset++;
                }
                break;
            case 39:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Two '1' digits only: the first coordinate stays at 11 while the second goes
                    // 5 to 7, each '1' setting alphaLevel to 1 and so moving offsetX by 24.
                    GameState.bestPath.addElement("1");
                    GameState.bestPath.addElement("1");
                    GameState.selectedIndex3 = 12;
                    GameState.beginUnitAction(GameState.selectedIndex3, 11, 5, 11, 7);
                    GameState.cameraOffset++;
                }
                break;
            case 41:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // A single '1' is the shortest walk in this scene, 5 to 6 on the second
                    // coordinate. With actionTimer starting at 0, advanceMovers takes five calls
                    // for the one tile and ends the path on the sixth, unless its cursor test ends
                    // it sooner.
                    GameState.bestPath.addElement("1");
                    GameState.selectedIndex3 = 13;
                    GameState.beginUnitAction(GameState.selectedIndex3, 11, 5, 11, 6);
                    GameState.cameraOffset++;
                }
                break;
            case 43:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Three '3' digits take the second coordinate from 12 down to 9 while the
                    // first stays at 10; each '3' sets alphaLevel to -1, which shifts offsetX down
                    // by 24.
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
                    // Same start (10,12) as step 43 with one '3' fewer, so unit 15 stops at
                    // (10,10), one cell beyond unit 14 at (10,9).
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("3");
                    GameState.selectedIndex3 = 15;
                    GameState.beginUnitAction(GameState.selectedIndex3, 10, 12, 10, 10);
                    GameState.cameraOffset++;
                }
                break;
            case 47:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Same pattern one column over: three '3' digits take unit 16 from (11,12) to
                    // (11,9).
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
                    // Two '3' digits stop unit 17 at (11,10); the following step 50 has no case,
                    // so advanceMovers brings the scene to the pan at step 51 when this walk ends.
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("3");
                    GameState.selectedIndex3 = 17;
                    GameState.beginUnitAction(GameState.selectedIndex3, 11, 12, 11, 10);
                    GameState.cameraOffset++;
                }
                break;
            case 52:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // A detour path: four '0' move the first coordinate from 7 to 3, while the '1'
                    // and '3' cancel on the second coordinate, which starts and ends at 9. Digits
                    // are played strictly in this order, so the unit steps sideways and back
                    // around the straight line.
                    GameState.bestPath.addElement("1");
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("3");
                    GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0");
                    GameState.selectedIndex3 = 2;
                    // Unit 2 walks from (7,9) to (3,9); step 53 has no case, so the next step runs
                    // once this walk has ended.
                    GameState.beginUnitAction(GameState.selectedIndex3, 7, 9, 3, 9);
                    GameState.cameraOffset++;
                }
                break;
            case 55:
                // Step 54 sets awaitingMove without advancing, so nothing in this method moves
                // from 54 to 55. From here dialogue steps 55 to 65 run back to back, each waiting
                // at the odd step after it.
                GameState.slotFrame = 7;
                GameState.message = "\u8fd9\u4f4d\u5c0f\u59d0\uff0c\u8bf7\u6b62\u6b65\u524d\u9762\u5c31\u662f\u7687\u5bab\u4e86\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 57:
                GameState.slotFrame = 0x02;
                GameState.message = "\u8bf7\u8ba9\u6211\u8fdb\u53bb\uff0c\u6211\u8981\u89c1\u6cd5\u6069\u5927\u4eba\uff0c\u6211\u6709\u7d27\u6025\u60c5\u51b5\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 59:
                GameState.slotFrame = 0x00;
                GameState.message = "\u6211\u5c31\u662f\uff0c\u8fd9\u4f4d\u5c0f\u59d0\u6709\u4ec0\u4e48\u4e8b\u60c5\u5417\uff1f";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 61:
                GameState.slotFrame = 0x02;
                GameState.message = "\u6cd5\u6069\u5927\u4eba\uff0c\u8bf7\u6551\u6551\u6211\u4eec\u7684\u6751\u5b50\uff0c\u6211\u662f\u6751\u957f\u7684\u5973\u513f\u8d1d\u745e\u5a1c\uff0c\u8fd9\u4e9b\u5929\u9644\u8fd1\u7a81\u7136\u51fa\u73b0\u4e86\u8bb8\u591a\u5c71\u8d3c\uff0c\u6b63\u5728\u62a2\u52ab\u6211\u4eec\u7684\u6751\u5b50\uff01\u6c42\u60a8\u4e86\uff01\u8bf7\u4e00\u5b9a\u8981\u5e2e\u52a9\u6211\u4eec\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 63:
                GameState.slotFrame = 0x00;
                GameState.message = "\u660e\u767d\u4e86\uff0c\u739b\u65af\u5361\uff01\u5feb\u53bb\u6551\u63f4\u6751\u5b50\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 65:
                GameState.slotFrame = 0x03;
                GameState.message = "\u662f\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 67:
                // Repeats the step-20 setup: on the first call only, inGame goes off and
                // cursorImage is dropped, and the step holds at 67 because the body does not
                // advance.
                if (!GameState.awaitingAttack) {
                    GameState.inGame = false;
                    GameState.cursorImage = null;
                    GameState.awaitingAttack = true;
                }
                break;
            case 70:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // '2','2','3' take unit 0 from (3,9) to (5,8): two increases on the first
                    // coordinate and one decrease on the second.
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
                    // Unit 2 uses the first two digits of step 70 without the '3', so it stops at
                    // (5,9), one cell from unit 0's end cell at (5,8).
                    GameState.bestPath.addElement("2");
                    GameState.bestPath.addElement("2");
                    GameState.selectedIndex3 = 2;
                    GameState.beginUnitAction(GameState.selectedIndex3, 3, 9, 5, 9);
                    GameState.cameraOffset++;
                }
                break;
            case 75:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // This and the dialogue steps 78 and 81 wait for the pans queued at steps 74,
                    // 77 and 80, so the line appears only after the view has settled.
                    GameState.slotFrame = 0x00;
                    GameState.message = "\u8d1d\u745e\u5a1c\uff0c\u8bf7\u4f60\u5148\u627e\u4e2a\u5730\u65b9\u8eb2\u8d77\u6765\u3002";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;
            case 78:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Follows the pan from (5,8) to (5,9) set at step 77; the line is set only
                    // once both that counter and the others read zero.
                    GameState.slotFrame = 0x02;
                    GameState.message = "\u4e0d\uff0c\u6cd5\u6069\u5927\u4eba\uff0c\u5982\u679c\u4e0d\u5acc\u6211\u9ebb\u70e6\u7684\u8bdd\u4e5f\u8ba9\u6211\u4e00\u8d77\u6218\u6597\u5427\uff0c\u6211\u4ece\u5c0f\u5c31\u548c\u7236\u4eb2\u4e00\u8d77\u6253\u730e\uff0c\u5bf9\u5f13\u7bad\u7684\u4f7f\u7528\u662f\u5f88\u6709\u4fe1\u5fc3\u7684\uff0c\u867d\u7136\u6211\u4e0d\u64c5\u957f\u8fd1\u6218\uff0c\u4f46\u662f\u6211\u53ef\u4ee5\u5728\u4f60\u8eab\u540e\u652f\u63f4\u4f60\uff01";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;
            case 81:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Follows the pan back to (5,8) from step 80; the wait for it is step 82 in
                    // the wait list.
                    GameState.slotFrame = 0x00;
                    GameState.message = "\u8fd9\u6837\u554a\uff0c\u90a3\u8bf7\u4f60\u4e0d\u8981\u52c9\u5f3a\u81ea\u5df1\uff0c\u5982\u679c\u4e0d\u884c\u4e86\u5c31\u8d76\u5feb\u64a4\u9000\u3002";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;
            case 84:
                // Unlike steps 75, 78 and 81 this line is set without polling the move counters,
                // although step 83 queued a pan on the previous call; the text and the pan
                // therefore overlap.
                GameState.slotFrame = 0x02;
                GameState.message = "\u55ef\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 86:
                // Sets phase to 4 and clears the selection to -1 without advancing cameraOffset,
                // so every later call at 86 repeats these two assignments; nothing in this method
                // moves the scene from 86 to 89.
                GameState.phase = 4;
                GameState.selectedIndex3 = -1;
                break;
            case 89:
                // awaitingMove guards a one-time setup: title and message get the same string,
                // hint gets an image path, and inGame comes back on. The step does not advance
                // itself.
                if (!GameState.awaitingMove) {
                    GameState.awaitingMove = true;
                    GameState.title = "\u8428\u96f7\u6751  ";
                    GameState.message = "\u8428\u96f7\u6751  ";
                    GameState.hint = "/city1.png";
                    GameState.inGame = true;
                }
                break;
            case 90:
                // Only sets the flag once; the step stays at 90 until the counter is moved on, and
                // the first dialogue of the closing part is at 91.
                if (!GameState.awaitingAttack) {
                    GameState.awaitingAttack = true;
                }
                break;
            case 91:
                GameState.slotFrame = 0x09;
                // From 91 to 129 every odd step sets a line without polling the move counters and
                // every even step from 92 to 130 is a wait, so this stretch is paced only by key
                // presses.
                GameState.message = "\u8fd9\u4e0d\u662f\u6cd5\u6069\u5927\u4eba\u5417\uff1f\u5341\u5206\u611f\u8c22\u4f60\u6551\u4e86\u8fd9\u4e2a\u6751\u5b50\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 93:
                GameState.slotFrame = 0x00;
                GameState.message = "\u4e0d\u7528\u591a\u793c\u4e86\uff0c\u4fdd\u62a4\u9886\u5185\u5c45\u6c11\u7684\u5b89\u5168\u662f\u6211\u5e94\u8be5\u505a\u7684\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 95:
                GameState.slotFrame = 0x09;
                GameState.message = "\u4e0d\uff0c\u73b0\u5728\u53ef\u4e0d\u597d\u8bf4\u4e86\u3002\u5728\u4e1c\u8fb9\u7684\u4e4c\u5229\u65af\u9886\u53d1\u751f\u4e86\u5341\u5206\u53ef\u6015\u7684\u4e8b\uff0c\u9886\u4e3b\u5361\u8d5b\u6b63\u5fd9\u7740\u5907\u6218\uff0c\u8fde\u9886\u5185\u906d\u5230\u5c71\u8d3c\u88ad\u51fb\u90fd\u4e0d\u7ba1\u4e86\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 97:
                GameState.slotFrame = 0x00;
                GameState.message = "\u96be\u9053\u8bf4\u2026 \u2026\uff1f";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 99:
                GameState.slotFrame = 0x09;
                GameState.message = "\u8fd9\u7edd\u5bf9\u4e0d\u662f\u5728\u6b3a\u9a97\u60a8\u3002\u6211\u90a3\u4e2a\u4f4f\u5728\u4e4c\u5229\u65af\u7684\u54e5\u54e5\uff0c\u6240\u4f4f\u7684\u5730\u65b9\u90fd\u88ab\u70e7\u4e86\uff0c\u4ed6\u4fbf\u5e26\u7740\u4e00\u5bb6\u9003\u5230\u4e86\u6211\u8fd9\u91cc\u3002\u636e\u4ed6\u6240\u8bf4\uff0c\u4e4c\u5229\u65af\u5c31\u8981\u8fdb\u5165\u6218\u4e89\u72b6\u6001\u4e86\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 101:
                GameState.slotFrame = 0x03;
                GameState.message = "\u6cd5\u6069\u5927\u4eba\uff01\u5982\u679c\u8fd9\u4e9b\u90fd\u662f\u771f\u7684\uff0c\u90a3\u5c31\u4e0d\u597d\u4e86\uff0c\u5728\u8fd9\u4e00\u65f6\u95f4\u5f00\u6218\u7684\u8bdd\u2026 \u2026\u96be\u9053\u8bf4\u6cd5\u96f7\u5c14\u5927\u4eba\u5c31\u662f\u5377\u5165\u4e86\u8fd9\u4ef6\u4e8b\u4e2d\uff1f";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 103:
                GameState.slotFrame = 0x00;
                GameState.message = "\u7236\u4eb2\u7684\u5931\u8e2a\u548c\u8fd9\u4ef6\u4e8b\u6709\u6ca1\u6709\u5173\u7cfb\u6682\u65f6\u8fd8\u4e0d\u6e05\u695a\uff0c\u4f46\u662f\u8fd9\u5176\u4e2d\u4e00\u5b9a\u4f1a\u7275\u626f\u5230\u5176\u4ed6\u52bf\u529b\u2026 \u2026\u603b\u4e4b\uff0c\u6211\u4eec\u5148\u52a8\u8eab\u5230\u4e4c\u5229\u65af\u8c03\u67e5\u6e05\u695a\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 105:
                GameState.slotFrame = 0x03;
                GameState.message = "\u597d\uff01\u5bf9\u4e86\uff0c\u6751\u957f\u73b0\u5728\u6751\u91cc\u6709\u6ca1\u6709\u8eab\u624b\u597d\u7684\u96c7\u4f63\u5175\uff0c\u6211\u4eec\u9700\u8981\u96c7\u4f63\u4e9b\u6218\u529b\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 107:
                GameState.slotFrame = 0x09;
                GameState.message = "\u8fd9\u2026 \u2026\u5341\u5206\u62b1\u6b49\u6bbf\u4e0b\uff0c\u6751\u91cc\u8eab\u5f3a\u529b\u58ee\u7684\u4eba\u90fd\u53bb\u53c2\u519b\u4e86\uff0c\u6240\u4ee5\u8fd9\u6b21\u624d\u4f1a\u88ab\u5c71\u8d3c\u5077\u88ad\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 109:
                GameState.slotFrame = 0x02;
                GameState.message = "\u7238\u7238\uff0c\u6211\u2026 \u2026\u8981\u548c\u6cd5\u6069\u5927\u4eba\u4e00\u8d77\u53bb\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 111:
                GameState.slotFrame = 0x09;
                GameState.message = "\u4f60\u8fd9\u662f\u8bf4\u4ec0\u4e48\u5440\uff01\u4f60\u77e5\u9053\u6cd5\u6069\u5927\u4eba\u7684\u65c5\u884c\u6709\u591a\u5371\u9669\uff0c\u4f60\u53bb\u4e86\u53ea\u4f1a\u7ed9\u6cd5\u6069\u5927\u4eba\u6dfb\u9ebb\u70e6\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 113:
                GameState.slotFrame = 0x02;
                GameState.message = "\u6211\u77e5\u9053\u3002\u4f46\u662f\u6211\u4e5f\u60f3\u5c3d\u6211\u7684\u4e00\u4efd\u529b\u91cf\uff01\u6cd5\u6069\u5927\u4eba\u662f\u8fd9\u4e2a\u6751\u5b50\u7684\u6069\u4eba\uff0c\u6211\u8981\u62a5\u7b54\u4ed6\uff01\u7528\u6211\u624b\u4e0a\u7684\u8fd9\u628a\u5f13\uff0c\u6211\u662f\u4e0d\u4f1a\u8f93\u7ed9\u4efb\u4f55\u4eba\u7684\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 115:
                GameState.slotFrame = 0x09;
                GameState.message = "\u8fd9\u2026 \u2026";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 117:
                GameState.slotFrame = 0x02;
                GameState.message = "\u6c42\u60a8\u4e86\uff0c\u8ba9\u6211\u53bb\u5427\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 119:
                GameState.slotFrame = 0x09;
                GameState.message = "\u54ce\u2026 \u2026\u771f\u662f\u4e2a\u56fa\u6267\u7684\u5b69\u5b50\uff0c\u548c\u4f60\u6b7b\u53bb\u7684\u6bcd\u4eb2\u4e00\u6837\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 121:
                GameState.slotFrame = 0x02;
                GameState.message = "\u5bf9\u4e0d\u8d77\u2026 \u2026\u7238\u7238\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 123:
                GameState.slotFrame = 0x09;
                GameState.message = "\u5982\u679c\u6cd5\u6069\u5927\u4eba\u540c\u610f\u7684\u8bdd\u2026 \u2026\u5c31\u968f\u4f60\u7684\u610f\u601d\u5427\u2026 \u2026";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 125:
                GameState.slotFrame = 0x02;
                GameState.message = "\u8c22\u8c22\u7238\u7238\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 127:
                GameState.slotFrame = 0x09;
                GameState.message = "\u90a3\u4f4d\u516c\u5b50\u7684\u7238\u7238\u2026 \u2026\u5e73\u65f6\u5bf9\u6211\u4eec\u6751\u975e\u5e38\u597d\uff0c\u4f60\u5728\u4ed6\u624b\u4e0b\u4e00\u5b9a\u8981\u7528\u5fc3\u505a\u4e8b\uff0c\u4e3a\u6cd5\u6069\u5927\u4eba\u4f7f\u51fa\u4f60\u7684\u529b\u91cf\u5427\u3002";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 129:
                GameState.slotFrame = 0x02;
                GameState.message = "\u662f\uff01";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;
            case 131:
                // awaitingMove guards a one-time restore: inGame comes back on and cursorImage is
                // dropped. This step does not advance, so nothing in this method moves the scene
                // from 131 to the finishing step 132.
                if (!GameState.awaitingMove) {
                    GameState.awaitingMove = true;
                    GameState.inGame = true;
                    GameState.cursorImage = null;
                }
                break;
            case 132:
                // finished is set on every call that lands here; the step is never advanced, so it
                // stays at 132.
                GameState.finished = true;
                break;
            case -3:
                // Negative steps come before step 0. This pan runs from (11,7) to (3,9): dx is -8,
                // so moveLeft becomes 8, and dy is 2, so moveDown becomes 2.
                setDirection((byte) 3, (byte) 9, (byte) 11, (byte) 7, (byte) 100);
                GameState.cameraOffset++;
                break;
            case -2:
                // Waits for the step -3 pan to drain, then sets messagePending once with title and
                // message given the same string and hint an image path; the step does not advance,
                // so the flag also stops the assignments from repeating.
                if (!GameState.messagePending && GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.messagePending = true;
                    GameState.title = "\u8428\u96f7\u57ce  ";
                    GameState.message = "\u8428\u96f7\u57ce  ";
                    GameState.hint = "/city0.png";
                }
                break;
            case -1:
                // Sets awaitingMove once, after the counters are zero; the scene leaves -1 only
                // when the counter is moved on, and step 0 is the first dialogue.
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0 && !GameState.awaitingMove) {
                    GameState.awaitingMove = true;
                }
                break;
            case 21:
                // Pan from (3,9) to (13,8): dx 10 gives moveRight 10 and dy -1 gives moveUp 1.
                // Step 22 then waits for both counters before starting unit 20's walk.
                setDirection((byte) 13, (byte) 8, (byte) 3, (byte) 9, (byte) 100);
                GameState.cameraOffset++;
                break;
            case 28:
                // Pan from (13,8) to (14,8): dx 1 gives moveRight 1, and the zero dy takes the
                // else branch and stores moveUp 0. Step 29 waits for the counter to drain before
                // its line.
                setDirection((byte) 14, (byte) 8, (byte) 13, (byte) 8, (byte) 100);
                GameState.cameraOffset++;
                break;
            case 51:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Pan from (14,8) to (5,9) after the last walk: dx -9 gives moveLeft 9 and dy
                    // 1 gives moveDown 1. Step 52 then waits for both before unit 2 walks.
                    setDirection((byte) 5, (byte) 9, (byte) 14, (byte) 8, (byte) 100);
                    GameState.cameraOffset++;
                }
                break;
            case 54:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0 && !GameState.awaitingMove) {
                    // Setting units[2].state to 0 takes unit 2 out of advanceMovers' walking case,
                    // and actionTimer goes back to 0 so the next path is read from its first
                    // digit; awaitingMove guards this so it runs once, and the step does not
                    // advance.
                    GameState.units[2].state = 0x00;
                    GameState.actionTimer = 0x00;
                    GameState.awaitingMove = true;
                }
                break;
            case 68:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // '2','2','3','3' take unit 1 from (3,9) to (5,7): two increases on the first
                    // coordinate and two decreases on the second.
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
                    // Pan from (5,9) to (5,8): dx 0 stores moveLeft 0 and dy -1 gives moveUp 1.
                    // Steps 74, 77, 80 and 83 alternate between these two cells, each a one-cell
                    // move on the second coordinate.
                    setDirection((byte) 5, (byte) 8, (byte) 5, (byte) 9, (byte) 100);
                    GameState.cameraOffset++;
                }
                break;
            case 77:
                // Pan from (5,8) to (5,9): dy 1 gives moveDown 1; this and step 83 run without
                // polling the counters because the dialogue before them has just ended.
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
            // The wait list holds every odd step from 1 to 19, the scattered waits 27, 30, 56 to
            // 66, 76, 79, 82 and 85, and every even step from 92 to 130; each is one past the
            // dialogue step that set its text.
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
                    // The null check guards advanceText, which calls size() on messages; a press
                    // on a wait step with no text is then consumed without moving the script.
                    if (GameState.messages != null) {
                        advanceText();
                    }
                    // resetKeys runs after every counted press, whether or not text was paged, so
                    // the key state is reset before the next call tests it again.
                    GameState.resetKeys();
                } else {
                    // With no key down the scroll from the last press is carried on; once kills
                    // rests on a stop alignScroll leaves it alone, so idle frames change nothing.
                    alignScroll();
                }
                break;
        }
        // Runs after every step, including one that queued a walk in this same call, so a unit
        // already in state 3 can read its first digit on that call, provided fadeLevel and
        // alphaLevel are both zero.
        advanceMovers();
    }


    // ── Story dialogue ─────────────────────────────────────
    public void runDialogScript() {
        // Same step machine as updateStory, for another scene on the same GameState.cameraOffset;
        // it runs from 0 to 197, where finished is set. Dialogue steps here set selectedIndex3
        // together with slotFrame, which updateStory's dialogue steps do not.
        switch (GameState.cameraOffset) {
            case 0:
                // Queued without polling the move counters. Four '1' and one '0' take unit 1 from
                // (10,0) to (9,4): 10 to 9 on the first coordinate and 0 to 4 on the second.
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                GameState.bestPath.addElement("0");
                GameState.selectedIndex3 = 1;
                GameState.beginUnitAction(GameState.selectedIndex3, 10, 0, 9, 4);
                GameState.cameraOffset++;
                break;

            // Steps 0, 2 and 4 start three walks from the same cell (10,0); each odd step between
            // them has no case, so each walk is ended by advanceMovers before the next is queued.
            // Unit 0 here gets four '1' and ends at (10,4).
            case 2:
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                GameState.selectedIndex3 = 0;
                GameState.beginUnitAction(GameState.selectedIndex3, 10, 0, 10, 4);
                GameState.cameraOffset++;
                break;

            case 4:
                // Three '1' digits take unit 2 from (10,0) to (10,3), one cell short of unit 0 at
                // (10,4).
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                GameState.selectedIndex3 = 2;
                GameState.beginUnitAction(GameState.selectedIndex3, 10, 0, 10, 3);
                GameState.cameraOffset++;
                break;

            case 6:
                // Waits for the last walk's step to settle, then pans from (10,4) to (9,4): dx -1
                // gives moveLeft 1 and dy 0 stores moveUp 0.
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    setDirection((byte)9, (byte)4, (byte)10, (byte)4, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 7:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // The line is set only after the step-6 pan has drained; slotFrame 3 and
                    // selectedIndex3 1 are set with it.
                    GameState.slotFrame = 3; GameState.selectedIndex3 = 1;
                    GameState.message = "法雷尔殿下，前面就是乌利斯边境了。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;

            // Each listed value is one past a dialogue step: 7 goes to 8, 10 to 11, 15 to 16, 41
            // to 42, and so on, ending with the odd waits 163 to 195 after the closing lines.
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
                // The same seven key slots as updateStory are tested the other way round: only
                // when all of them are at or below zero does the idle branch run, and any one
                // above zero takes the paging branch.
                if (GameState.keyPressed[18] <= 0 && GameState.keyPressed[0] <= 0 && GameState.keyPressed[1] <= 0 && GameState.keyPressed[2] <= 0
                        && GameState.keyPressed[3] <= 0 && GameState.keyPressed[4] <= 0 && GameState.keyPressed[11] <= 0) {
                    alignScroll();
                } else {
                    // Pages the text only when messages is non-null, because advanceText calls
                    // size() on it; resetKeys then runs on every counted press.
                    if (GameState.messages != null) advanceText();
                    GameState.resetKeys();
                }
                break;

            case 9:
                // Runs without polling the counters, on the call after the step-7 text ends. Pan
                // from (9,4) to (10,3): dx 1 gives moveRight 1 and dy -1 gives moveUp 1.
                setDirection((byte)10, (byte)3, (byte)9, (byte)4, (byte)100);
                GameState.cameraOffset++;
                break;

            case 10:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 2; GameState.selectedIndex3 = 2;
                    GameState.message = "挺安静的嘛... ...";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;

            case 12:
                // Long pan from (10,3) to (3,18): dx -7 gives moveLeft 7 and dy 15 gives moveDown
                // 15; step 13 waits for both before starting unit 31's walk.
                setDirection((byte)3, (byte)18, (byte)10, (byte)3, (byte)100);
                GameState.cameraOffset++;
                break;

            case 13:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Three '3' digits take unit 31 from (3,21) to (3,18), the cell the step-12
                    // pan targeted; step 14 has no case, so the scene waits for the walk to end.
                    GameState.bestPath.addElement("3"); GameState.bestPath.addElement("3"); GameState.bestPath.addElement("3");
                    GameState.selectedIndex3 = 31;
                    GameState.beginUnitAction(GameState.selectedIndex3, 3, 21, 3, 18);
                    GameState.cameraOffset++;
                }
                break;

            case 15:
                // Set right after the walk from step 13 ends, since step 14 has no case; slotFrame
                // 11 and selectedIndex3 31 go with this line.
                GameState.slotFrame = 11; GameState.selectedIndex3 = 31;
                GameState.message = "看来乌利斯的骑士全部都死光了，这是真的假的？反正现在没人能管的了我了，哈哈，你们听着，从今天开始，这个村子就是我拉古达大人的了。弟兄们上，把值钱的统统抢过来！";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 17:
                // Queued on the call after the step-16 text ends, without polling counters. Three
                // '2' take unit 30 from (0,19) to (3,19).
                GameState.bestPath.addElement("2"); GameState.bestPath.addElement("2"); GameState.bestPath.addElement("2");
                GameState.selectedIndex3 = 30;
                GameState.beginUnitAction(GameState.selectedIndex3, 0, 19, 3, 19);
                GameState.cameraOffset++;
                break;

            case 19:
                // Unit 29 takes the same three '2' along a parallel row: (0,17) to (3,17).
                GameState.bestPath.addElement("2"); GameState.bestPath.addElement("2"); GameState.bestPath.addElement("2");
                GameState.selectedIndex3 = 29;
                GameState.beginUnitAction(GameState.selectedIndex3, 0, 17, 3, 17);
                GameState.cameraOffset++;
                break;

            case 21:
                // Pan from (3,18) to (5,19): dx 2 gives moveRight 2 and dy 1 gives moveDown 1.
                // Step 22 places the first sprite of the reveal chain at that destination.
                setDirection((byte)5, (byte)19, (byte)3, (byte)18, (byte)100);
                GameState.cameraOffset++;
                break;

            case 22:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Steps 22 to 40 form a chain: each waits for the last pan, calls initSprite
                    // for one index at the cell that pan targeted, and queues a pan to the next
                    // cell. Here index 28 appears at (5,19), the destination of step 21, and the
                    // view heads on to (5,18).
                    GameState.initSprite(28, 5, 19);
                    setDirection((byte)5, (byte)18, (byte)5, (byte)19, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 23:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Index 27 appears at (5,18), where the step-22 pan ended, and the next pan
                    // goes one cell further to (5,17).
                    GameState.initSprite(27, 5, 18);
                    setDirection((byte)5, (byte)17, (byte)5, (byte)18, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 24:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Index 26 appears at (5,17); the next pan jumps to (8,18), so dx 3 gives
                    // moveRight 3 and dy 1 gives moveDown 1.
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
                    // Index 22 appears at (9,17); the next hop to (11,14) has dx 2, giving
                    // moveRight 2, and dy -3, giving moveUp 3.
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
                    // Index 18 appears at (12,13); the next pan to (7,10) has dx -5 and dy -3, so
                    // moveLeft 5 and moveUp 3.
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
                    // Last link of the chain: index 10 appears at (10,8), and the pan returns to
                    // (10,4), where step 41 waits before its line. The indices ran down by one per
                    // step from 28 to 10, nineteen sprites over the nineteen steps 22 to 40.
                    setDirection((byte)10, (byte)4, (byte)10, (byte)8, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 41:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 0; GameState.selectedIndex3 = 0;
                    // Set only once the pan back to (10,4) has drained; slotFrame 0 and
                    // selectedIndex3 0 go with this line.
                    GameState.message = "村长说的不错，看来乌利斯确实陷入了混乱中，玛斯卡我们上吧，不能让这伙山贼太嚣张了。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;

            case 43:
                // Pan from (10,4) to (17,6): dx 7 gives moveRight 7 and dy 2 gives moveDown 2;
                // step 44 then starts unit 3's walk toward that cell.
                setDirection((byte)17, (byte)6, (byte)10, (byte)4, (byte)100);
                GameState.cameraOffset++;
                break;

            case 44:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Four '1' move the second coordinate from 2 to 6 and three '0' move the first
                    // from 20 to 17, bringing unit 3 to (17,6), the cell just panned to.
                    GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                    GameState.bestPath.addElement("1"); GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0");
                    GameState.selectedIndex3 = 3;
                    GameState.beginUnitAction(GameState.selectedIndex3, 20, 2, 17, 6);
                    GameState.cameraOffset++;
                }
                break;

            case 46:
                // Queued without polling the counters, since step 45 had no case and no pan has
                // been queued since step 43. Four '1' and two '0' stop unit 4 at (18,6), one cell
                // beyond unit 3 at (17,6).
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1"); GameState.bestPath.addElement("1");
                GameState.bestPath.addElement("1"); GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0");
                GameState.selectedIndex3 = 4;
                GameState.beginUnitAction(GameState.selectedIndex3, 20, 2, 18, 6);
                GameState.cameraOffset++;
                break;

            case 48:
                // Set right after the walk from step 46 ends, since step 47 has no case; slotFrame
                // 1 and selectedIndex3 3 go with this line.
                GameState.slotFrame = 1; GameState.selectedIndex3 = 3;
                GameState.message = "呜呜，这是哪里了… …看来真的迷路了，真是的！这可怎么办啊！";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 50:
                // Steps 50 to 80 alternate a one-cell pan between (18,6) and (17,6) with a line of
                // dialogue whose selectedIndex3 alternates between 4 and 3. Each pan has dx of 1
                // or -1 and dy 0, which stores moveUp 0 through the else branch.
                setDirection((byte)18, (byte)6, (byte)17, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 51:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "… …你不是说你对着条路十分熟悉的吗？";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;

            case 83:
                // Pan from (18,6) to (12,6): dx -6 gives moveLeft 6; step 84 then sends unit 3
                // along the same row.
                setDirection((byte)12, (byte)6, (byte)18, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 84:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Five '0' digits take unit 3 from (17,6) to (12,6) on the first coordinate,
                    // matching the five-cell difference.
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
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 88:
                // Queued without polling the counters, since step 87 ended a dialogue and no pan
                // is pending. Five '0' take unit 4 from (18,6) to (13,6), one cell behind unit 3.
                GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0");
                GameState.bestPath.addElement("0"); GameState.bestPath.addElement("0");
                GameState.selectedIndex3 = 4;
                GameState.beginUnitAction(GameState.selectedIndex3, 18, 6, 13, 6);
                GameState.cameraOffset++;
                break;

            case 90:
                // Pan from (12,6) to (13,6): dx 1 gives moveRight 1. From here to step 155 pans
                // and lines again alternate, with the view moving between the speakers' cells.
                setDirection((byte)13, (byte)6, (byte)12, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 91:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 4; GameState.selectedIndex3 = 4;
                    GameState.message = "笨蛋！小声点... ...";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;

            case 93:
                // Pan from (13,6) to (11,8): dx -2 gives moveLeft 2 and dy 2 gives moveDown 2;
                // step 94 waits for both before its line.
                setDirection((byte)11, (byte)8, (byte)13, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 94:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // slotFrame 10 with selectedIndex3 11 is used by the steps 94 and 103 lines.
                    GameState.slotFrame = 10; GameState.selectedIndex3 = 11;
                    GameState.message = "喂！你是和他们一伙儿的？";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;

            case 99:
                setDirection((byte)13, (byte)6, (byte)12, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 100:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // selectedIndex3 is not set here, so it keeps the value 3 set at step 97; only
                    // slotFrame changes with this line.
                    GameState.slotFrame = 4;
                    GameState.message = "不,我们不是… …";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;

            case 111:
                setDirection((byte)11, (byte)7, (byte)13, (byte)6, (byte)100);
                GameState.cameraOffset++;
                break;

            case 112:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Before unit 4 walks, its start cell (13,6) is marked -1 and its end cell
                    // (11,6) is given 4 in occupancy, so the grid already shows the end position
                    // while the walk plays.
                    GameState.occupancy[13][6] = -1;
                    GameState.occupancy[11][6] = 4;
                    GameState.bestPath.addElement("1"); GameState.bestPath.addElement("0");
                    GameState.bestPath.addElement("0"); GameState.bestPath.addElement("3");
                    GameState.selectedIndex3 = 4;
                    // '1','0','0','3' take the first coordinate from 13 to 11 while the '1' and
                    // '3' cancel on the second, which stays 6: a detour around the straight line.
                    GameState.beginUnitAction(GameState.selectedIndex3, 13, 6, 11, 6);
                    GameState.cameraOffset++;
                }
                break;

            case 114:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // Waits for the walk to have ended and the counters to be zero, then pans from
                    // (11,7) to (10,3): dx -1 gives moveLeft 1 and dy -4 gives moveUp 4.
                    setDirection((byte)10, (byte)3, (byte)11, (byte)7, (byte)100);
                    GameState.cameraOffset++;
                }
                break;

            case 115:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    GameState.slotFrame = 2; GameState.selectedIndex3 = 2;
                    GameState.message = "刚才的声音，好像那边有人。";
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;

            case 117:
                setDirection((byte)11, (byte)4, (byte)10, (byte)3, (byte)100);
                GameState.cameraOffset++;
                break;

            case 118:
                if (GameState.moveRight == 0 && GameState.moveLeft == 0 && GameState.moveDown == 0 && GameState.moveUp == 0) {
                    // '2' then '1' take unit 2 from (10,3) to (11,4), one step on each coordinate.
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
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
                    GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                    GameState.cameraOffset++;
                }
                break;

            case 158:
                // Sets phase to 4 and clears the selection to -1 without advancing, so each later
                // call repeats these assignments; nothing in this method moves the scene from 158
                // to 160.
                GameState.phase = 4;
                GameState.selectedIndex3 = -1;
                break;

            case 160:
                // One-time setup guarded by awaitingMove: title gets a string, hint an image path
                // and inGame comes back on; unlike step 89 of updateStory, message is left as it
                // was.
                if (!GameState.awaitingMove) { GameState.awaitingMove = true; GameState.title = "村庄  "; GameState.hint = "/city1.png"; GameState.inGame = true; }
                break;

            case 161:
                // Sets awaitingAttack once and holds the step at 161; the closing lines start at
                // 162.
                if (!GameState.awaitingAttack) { GameState.awaitingAttack = true; }
                break;

            case 162:
                // From 162 to 194 every even step sets a line without polling the counters and
                // every odd step from 163 to 195 waits. None of them sets selectedIndex3, so it
                // stays at the -1 set at step 158.
                GameState.slotFrame = 4;
                GameState.message = "终于结束了，好危险，这群该死的弓箭手我最不擅长对付了… …维拉我们继续赶路吧。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 164:
                GameState.slotFrame = 1;
                GameState.message = "（根本没有在听）这位帅哥哥，今天谢谢你了，请问你是哪里人啊，看你的穿着打扮可不像是一般人哦。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 166:
                GameState.slotFrame = 0;
                GameState.message = "这位女士，我是萨雷城的法恩。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 168:
                GameState.slotFrame = 1;
                GameState.message = "萨雷城我听过有个法雷尔侯爵十分英明。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 170:
                GameState.slotFrame = 0;
                GameState.message = "那正是家父。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 172:
                GameState.slotFrame = 1;
                GameState.message = "嗯… … 怪不得打起架来这么英勇… …(原来是有来头的人物)";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 174:
                GameState.slotFrame = 4;
                GameState.message = "… …维拉，你不会是又有什么古怪的念头了吧？";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 176:
                GameState.slotFrame = 1;
                GameState.message = "唔呼呼，能卖给达官贵人恩情是好事啊~";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 178:
                GameState.slotFrame = 4;
                GameState.message = "难道说!";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 180:
                GameState.slotFrame = 1;
                GameState.message = "喂~法恩公子~我们也想成为你的手下可以不？我看您是一个好人我们很想助你一臂之力。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 182:
                GameState.slotFrame = 0;
                GameState.message = "那真是太好了，我们现在正紧缺人手。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 184:
                GameState.slotFrame = 1;
                GameState.message = "这么说我的恢复杖和塞斯的魔法能起到大作用了？";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 186:
                GameState.slotFrame = 0;
                GameState.message = "是的，我还可以雇佣你们。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 188:
                GameState.slotFrame = 1;
                GameState.message = "太好了，塞斯我们就好好表现吧。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 190:
                GameState.slotFrame = 4;
                GameState.message = "我，我，这种危险的旅行… …真是不可相信。";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 192:
                GameState.slotFrame = 1;
                GameState.message = "你又在唠叨什么，快跟我来了！";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 194:
                GameState.slotFrame = 4;
                GameState.message = "我的天啊… …";
                GameState.messages = GameMidlet.wrapText(GameState.message, 195, GameCanvas.font);
                GameState.cameraOffset++;
                break;

            case 196:
                // awaitingMove guards a one-time restore of inGame and drop of cursorImage; the
                // step is not advanced here, and 197 is the finishing step.
                if (!GameState.awaitingMove) {
                    GameState.awaitingMove = true;
                    GameState.inGame = true;
                    GameState.cursorImage = null;
                }
                break;

            case 197:
                // finished is set on each call at this step; nothing here advances past 197.
                GameState.finished = true;
                break;
        }
        // Runs after each step of this scene as it does for updateStory, so walk steps that moved
        // to a value with no case are ended and advanced from here.
        advanceMovers();
    }


	/**
	 * Runs one step of another scene whose step counter, path list, message buffer, move counters,
	 * flags and key array are read through GameEngine, while advanceText, alignScroll,
	 * setDirection and advanceMovers work on GameState. It goes from 0 to 156, where finished is
	 * set, with the same step kinds as updateStory plus a shakeFrame count at steps 83 to 86.
	 */
	public void runScriptStep() {
		switch (GameEngine.cameraOffset) {
			case 0:
				// Two '0' digits take unit 41 from (21,19) to (19,19); step 1 has no case.
				GameEngine.selectedIndex3 = 41;
				GameEngine.bestPath.addElement("0");
				GameEngine.bestPath.addElement("0");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 21, 19, 19, 19);
				GameEngine.cameraOffset++;
				break;
			case 2:
				// Unit 40 gets the same two '0' along the row above: (21,18) to (19,18).
				GameEngine.selectedIndex3 = 40;
				GameEngine.bestPath.addElement("0");
				GameEngine.bestPath.addElement("0");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 21, 18, 19, 18);
				GameEngine.cameraOffset++;
				break;
			case 4:
				// Pan from (17,17) to (19,18): dx 2 gives moveRight 2 and dy 1 gives moveDown 1;
				// step 5 waits for both before its line.
				setDirection((byte) 19, (byte) 18, (byte) 17, (byte) 17, (byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 5:
				// Set only once the counters are zero; slotFrame 7 marks this line, and step 6 is
				// its wait.
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					GameEngine.slotFrame = 7;
					GameEngine.message = "长官，据可靠消息萨雷的公子就在前面的村子里。";
					GameEngine.messages = GameMidlet.wrapText(
							GameEngine.message, 195, GameCanvas.font);
					GameEngine.cameraOffset++;
				}
				break;
			// Each listed value is one past a step that set GameEngine.messages: 5 to 6, 8 to 9,
			// 11 to 12, and so on up to 153 to 154.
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
				// Pan from (19,18) to (19,19): dx 0 stores moveLeft 0 and dy 1 gives moveDown 1;
				// step 10 pans back the same single cell.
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
							GameEngine.message, 195, GameCanvas.font);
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
							GameEngine.message, 195, GameCanvas.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 13:
				// The longest pan in this scene, from (19,18) to (1,3): dx -18 gives moveLeft 18
				// and dy -15 gives moveUp 15. Step 14 waits for all of it to drain.
				setDirection((byte) 1, (byte) 3, (byte) 19, (byte) 18,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 14:
				// Once the pan has drained, messagePending is set once with message, title and
				// hint assigned together; the step does not advance, and the flag stops the
				// assignments from repeating on later calls.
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
					// Sets awaitingMove once after the counters are zero; this step does not
					// advance, and the next dialogue is at step 16.
					if (!GameEngine.awaitingMove) {
						GameEngine.awaitingMove = true;
					}
				}
				break;
			case 16:
				// inGame is switched on together with the first line of the night scene; steps 42
				// and 67 switch it off and steps 53 and 125 switch it on again.
				GameEngine.slotFrame = 3;
				GameEngine.selectedIndex3 = 1;
				GameEngine.message = "法恩殿下，天色不早了，今天就在这里休息吧";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				GameEngine.inGame = true;
				break;
			case 18:
				GameEngine.slotFrame = 0;
				GameEngine.message = "恩，好的... ...贝瑞娜你怎么了，不舒服吗？";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 20:
				GameEngine.slotFrame = 2;
				GameEngine.message = "法恩殿下… …不知道怎么了… …我总是有种不详的预感… …";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 22:
				GameEngine.slotFrame = 0;
				GameEngine.message = "可能是你太累了吧，这几天的长途跋涉真是辛苦你了，贝瑞娜。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 24:
				GameEngine.slotFrame = 2;
				GameEngine.message = "这话应该是我说的，说好了来帮您而我却总是给您添麻烦… …";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 26:
				GameEngine.slotFrame = 0;
				GameEngine.message = "没有，没有，我的旅行这么危险，而你却愿意来帮助我，该感谢的是你。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 28:
				GameEngine.slotFrame = 2;
				GameEngine.message = "法恩殿下，你以后一定和你父亲一样是一个明君。作为你的臣民我们会感到十分的光荣和幸福！";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 30:
				GameEngine.slotFrame = 0;
				GameEngine.message = "谢谢你，我会好好努力的贝瑞娜。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 32:
				GameEngine.slotFrame = 3;
				GameEngine.message = "殿下，你们早点休息吧，明天一早还要出发。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 34:
				// Sets awaitingMove once and holds the step; step 35 follows with a message that
				// is never wrapped into messages.
				if (!GameEngine.awaitingMove) {
					GameEngine.awaitingMove = true;
				}
				break;
			case 35:
				// message is set but not passed to wrapText, so nothing is paged from it here;
				// messagePending guards the assignment and the step does not advance.
				if (!GameEngine.messagePending) {
					GameEngine.messagePending = true;
					GameEngine.message = "第二天早上";
				}
				break;
			case 36:
				// Sets awaitingAttack once and holds the step at 36; the next line is set at step
				// 37.
				if (!GameEngine.awaitingAttack) {
					GameEngine.awaitingAttack = true;
				}
				break;
			case 37:
				GameEngine.slotFrame = 0;
				GameEngine.message = "什么声音？我好像听到了什么，玛斯卡你听到了吗？";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 39:
				GameEngine.slotFrame = 3;
				GameEngine.message = "我去看看。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 41:
				// Places 32 sprites at once, indices 10 to 41, all on the first call at this step;
				// awaitingMove stops the placement from repeating while the step holds.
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
				// One-time switch guarded by awaitingAttack: cursorImage is dropped and inGame
				// goes off before the scripted walks from step 43 on.
				if (!GameEngine.awaitingAttack) {
					GameEngine.cursorImage = null;
					GameEngine.awaitingAttack = true;
					GameEngine.inGame = false;
				}
				break;
			case 43:
				// Three '2' digits take unit 1 from (1,3) to (4,3); step 44 has no case, so the
				// pans start only after this walk ends.
				GameEngine.selectedIndex3 = 1;
				GameEngine.bestPath.addElement("2");
				GameEngine.bestPath.addElement("2");
				GameEngine.bestPath.addElement("2");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 1, 3, 4, 3);
				GameEngine.cameraOffset++;
				break;
			case 45:
				// Steps 45, 46 and 47 chain three pans: (1,3) to (12,4), then to (5,7), then to
				// (4,3), each later one waiting for the counters to drain. This first one has dx
				// 11 and dy 1.
				setDirection((byte) 12, (byte) 4, (byte) 1, (byte) 3,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 46:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					// Second pan of the sweep, (12,4) to (5,7): dx -7 gives moveLeft 7 and dy 3
					// gives moveDown 3.
					setDirection((byte) 5, (byte) 7, (byte) 12, (byte) 4,
							(byte) 100);
					GameEngine.cameraOffset++;
				}
				break;
			case 47:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					// Third pan, (5,7) back to (4,3): dx -1 and dy -4, ending next to the cell
					// unit 1 walked to.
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
							GameEngine.message, 195, GameCanvas.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 50:
				// Three '0' take unit 1 back from (4,3) to (1,3), reversing the step-43 walk; step
				// 51 has no case.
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
					// Waits for the counters to be zero, then calls initSprite for unit 1 with
					// cell (0,0) and sets awaitingMove once; the step does not advance.
					if (!GameEngine.awaitingMove) {
						GameEngine.initSprite(1, 0, 0);
						GameEngine.awaitingMove = true;
					}
				}
				break;
			case 53:
				if (!GameEngine.awaitingAttack) {
					// One-time setup guarded by awaitingAttack: inGame comes back on and hint gets
					// an image path; the step holds at 53 and the next line is at 54.
					GameEngine.inGame = true;
					GameEngine.awaitingAttack = true;
					GameEngine.hint = "/city1.png";
				}
				break;
			case 54:
				GameEngine.slotFrame = 3;
				GameEngine.message = "糟糕殿下，我们被包围了，看不出来是哪里的士兵。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 56:
				GameEngine.slotFrame = 0;
				GameEngine.message = "来者不善，我出去拖延时间，玛斯卡，你快去告诉村民让他们撤离。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 58:
				GameEngine.slotFrame = 3;
				GameEngine.message = "殿下… …你。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 60:
				GameEngine.slotFrame = 0;
				GameEngine.message = "快去！";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 62:
				GameEngine.slotFrame = 1;
				GameEngine.message = "帅哥哥又要打架了喽~";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 64:
				GameEngine.slotFrame = 4;
				GameEngine.message = "行了维拉，就要大难临头了，快，先帮忙疏散村民！";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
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
				// Unit 0 repeats unit 1's three '2' walk from step 43, (1,3) to (4,3).
				GameEngine.selectedIndex3 = 0;
				GameEngine.bestPath.addElement("2");
				GameEngine.bestPath.addElement("2");
				GameEngine.bestPath.addElement("2");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 1, 3, 4, 3);
				GameEngine.cameraOffset++;
				break;
			case 70:
				// Pan from (4,3) to (5,6): dx 1 gives moveRight 1 and dy 3 gives moveDown 3.
				setDirection((byte) 5, (byte) 6, (byte) 4, (byte) 3,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 71:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					// '2' then three '1' take unit 0 from (4,3) to (5,6), the cell the step-70 pan
					// targeted.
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
				// Set right after the walk from step 71 ends, since step 72 has no case, and
				// without polling the counters.
				GameEngine.slotFrame = 0;
				GameEngine.message = "我是萨雷的法恩，请问诸位有何贵干？";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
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
							GameEngine.message, 195, GameCanvas.font);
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
							GameEngine.message, 195, GameCanvas.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 81:
				GameEngine.slotFrame = 2;
				GameEngine.message = "危险！";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 83:
				// Five '1' digits take unit 2 from (5,2) to (5,7). animateAttacks goes on and
				// units[2].shakeFrame starts at 1, and the count is run up at step 86.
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
					// After the pan has drained, the count moves only on calls where frameTick is
					// even, so it runs at most half as fast as this method is called.
					if (GameEngine.frameTick % 2 == 0) {
						// shakeFrame rises by one per even tick from 1 until it reaches 8, seven
						// increments, and the next even tick takes the else branch that ends the
						// effect.
						if (GameEngine.units[2].shakeFrame < 8) {
							GameEngine.units[2].shakeFrame++;
						} else {
							// Ending the effect advances to step 87, resets shakeFrame to 0 and
							// turns animateAttacks off, so the three values set at step 83 are all
							// cleared together.
							GameEngine.cameraOffset++;
							GameEngine.units[2].shakeFrame = 0;
							GameEngine.animateAttacks = false;
							// hp is halved with integer division and cast back to byte: 30 becomes
							// 15, 31 becomes 15 and 1 becomes 0.
							GameEngine.units[2].hp = (byte) (GameEngine.units[2].hp / 2);
						}
					}
				}
				break;
			case 87:
				GameEngine.slotFrame = 2;
				GameEngine.message = "啊！";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 89:
				GameEngine.slotFrame = 0;
				GameEngine.message = "贝瑞娜！";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 91:
				// A single '1' moves unit 0 from (5,6) to (5,7).
				GameEngine.selectedIndex3 = 0;
				GameEngine.bestPath.addElement("1");
				GameEngine.beginUnitAction(GameEngine.selectedIndex3, 5, 6, 5, 7);
				GameEngine.cameraOffset++;
				break;
			case 92:
				// Calls initSprite for unit 2 with cell (0,0), then four '3' digits take unit 0
				// from (5,7) to (5,3).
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
							GameEngine.message, 195, GameCanvas.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 97:
				// Calls initSprite for unit 0 at (3,3), then pans from (5,8) to (4,3): dx -1 and
				// dy -5, giving moveLeft 1 and moveUp 5.
				GameEngine.initSprite(0, 3, 3);
				setDirection((byte) 4, (byte) 3, (byte) 5, (byte) 8,
						(byte) 100);
				GameEngine.cameraOffset++;
				break;
			case 98:
				if (GameEngine.moveRight == 0 && GameEngine.moveLeft == 0 && GameEngine.moveDown == 0
						&& GameEngine.moveUp == 0) {
					// After the pan drains, unit 2 is placed at (3,3) and unit 0 takes one '2'
					// from (3,3) to (4,3).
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
						GameEngine.message, 195, GameCanvas.font);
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
							GameEngine.message, 195, GameCanvas.font);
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
							GameEngine.message, 195, GameCanvas.font);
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
							GameEngine.message, 195, GameCanvas.font);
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
					// Steps 112, 114 and 116 each move one unit by a single '2', first coordinate
					// 1 to 2, with second coordinates 3, 2 and 4 for units 1, 3 and 4.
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
						GameEngine.message, 195, GameCanvas.font);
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
							GameEngine.message, 195, GameCanvas.font);
					GameEngine.cameraOffset++;
				}
				break;
			case 123:
				// Sets phase to 4 and clears the selection to -1 without advancing, so each call
				// at 123 repeats the assignments; nothing here moves the scene to 125.
				GameEngine.phase = 4;
				GameEngine.selectedIndex3 = -1;
				break;
			case 125:
				if (!GameEngine.awaitingMove) {
					// One-time setup guarded by awaitingMove: title and hint are set and inGame
					// comes back on; step 126 then sets awaitingAttack.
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
				// From 127 to 153 every odd step sets a line without polling the counters, and
				// each even step from 128 to 154 is its wait.
				GameEngine.slotFrame = 8;
				GameEngine.message = "呜… …不愧是法雷尔的儿子… …";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 129:
				GameEngine.slotFrame = 0;
				GameEngine.message = "你说什么，你是不是知道我父亲的下落！";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 131:
				GameEngine.slotFrame = 8;
				GameEngine.message = "… …哼…就算…告诉你也…太晚了，法…雷尔侯爵现在乌…利斯的… …嗯… …";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 133:
				GameEngine.slotFrame = 0;
				GameEngine.message = "在那里？在那里！";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 135:
				GameEngine.slotFrame = 1;
				GameEngine.message = "殿下，他已经死了… …";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 137:
				GameEngine.slotFrame = 0;
				GameEngine.message = "… …玛斯卡，我们马上启程加快速度去乌利斯，我害怕父亲有什么意外。";
				GameEngine.messages = GameMidlet.wrapText(
						GameEngine.message, 195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 139:
				GameEngine.slotFrame = 1;
				GameEngine.message = "是！";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 141:
				GameEngine.slotFrame = 0;
				GameEngine.message = "贝瑞娜，你的伤口还疼吗？";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 143:
				GameEngine.slotFrame = 2;
				GameEngine.message = "啊… …没有事了，殿下… …嗯…疼";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 145:
				GameEngine.slotFrame = 0;
				GameEngine.message = "啊... ...，一定还很痛，都渗出血了，再让维拉帮你治疗一下。今天要不是你，现在受伤的就是我。昨晚你感觉不对劲的时候真该去好好侦查侦查，我太轻敌了。";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 147:
				GameEngine.slotFrame = 2;
				GameEngine.message = "请不要这样讲殿下，你是我们的希望，萨雷我们不能没有你。";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 149:
				GameEngine.slotFrame = 0;
				GameEngine.message = "我会尽我全力保护我的臣民们，我发誓！";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 151:
				GameEngine.slotFrame = 0;
				GameEngine.message = "还有… …以后千万不要做出今天这么危险的事情来了，让你受伤我十分心疼… …";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 153:
				GameEngine.slotFrame = 2;
				GameEngine.message = "殿下… …";
				GameEngine.messages = GameMidlet.wrapText(GameEngine.message,
						195, GameCanvas.font);
				GameEngine.cameraOffset++;
				break;
			case 155:
				// One-time restore of inGame and drop of cursorImage, guarded by awaitingMove; the
				// step is not advanced here.
				if (!GameEngine.awaitingMove) {
					GameEngine.awaitingMove = true;
					GameEngine.inGame = true;
					GameEngine.cursorImage = null;
				}
				break;
			case 156:
				// finished is set on each call at 156; this last case has no break, which changes
				// nothing since it ends the switch.
				GameEngine.finished = true;
		}
		// advanceMovers plays paths and increments cameraOffset on GameState, while this method's
		// steps read GameEngine.cameraOffset.
		advanceMovers();
	}


    /**
     * Runs one step of a scene kept in BattleScreen's static fields (step counter, bestPath,
     * messages, move counters, keys and flags), from step 0 to 67, where finished is set. It opens
     * with five walks, then a dialogue exchange, a reveal chain placing sprites 11 to 31, phase 4,
     * and closing lines.
     */
    public void advanceStory() {
        switch (BattleScreen.cameraOffset) {
            case 0:
                // Four '0' digits take unit 0 from (20,4) to (16,4); the odd steps between the
                // five opening walks have no case.
                BattleScreen.selectedIndex3 = 0;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 20, 4, 16, 4);
                BattleScreen.cameraOffset++;
                break;
            case 2:
                // Unit 1 takes the same four '0' along the next row: (20,5) to (16,5).
                BattleScreen.selectedIndex3 = 1;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 20, 5, 16, 5);
                BattleScreen.cameraOffset++;
                break;
            case 4:
                // Three '0' stop unit 2 at (17,4), one cell behind unit 0 on the same row.
                BattleScreen.selectedIndex3 = 2;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 20, 4, 17, 4);
                BattleScreen.cameraOffset++;
                break;
            case 6:
                // Units 3 and 4, at steps 6 and 8, also take three '0', reaching (17,3) and
                // (17,5), so the five units end in two columns at 16 and 17.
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
                // Pan from (16,4) to (17,4): dx 1 gives moveRight 1; step 11 waits for it before
                // the first line.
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
            // Each listed value is one past a dialogue step: 11 to 12, 14 to 15, 19 to 20, 22 to
            // 23, 28 to 29, 30 to 31, and 57 to 65 to the even waits 58 to 66.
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
                // Pan from (16,4) to (14,4): dx -2 gives moveLeft 2; step 17 waits for it before
                // unit 10 moves.
                setDirection((byte) 14, (byte) 4, (byte) 16, (byte) 4, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 17:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    // One '1' moves unit 10 from (14,3) to (14,4), the cell just panned to; step
                    // 18 has no case.
                    BattleScreen.selectedIndex3 = 10;
                    BattleScreen.bestPath.addElement("1");
                    BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 14, 3, 14, 4);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 19:
                // Set right after unit 10's walk ends; slotFrame 10 marks this line, and step 20
                // is its wait.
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
                    // selectedIndex3 is set to 2 with slotFrame 2 before the text, once the
                    // step-21 pan has drained.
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
                    // '0' then '3' take unit 1 from (16,5) to (15,4), one cell down on each
                    // coordinate.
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
                // Pan from (14,4) to (14,2): dy -2 gives moveUp 2. The reveal chain starts at that
                // cell on the next step.
                setDirection((byte) 14, (byte) 2, (byte) 14, (byte) 4, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 33:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    // Steps 33 to 53 form a chain: each waits for the last pan, calls initSprite
                    // for one index at the cell that pan targeted, and queues the next pan. Index
                    // 11 appears at (14,2) and the view moves to (14,1).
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
                    // Index 18 appears at (11,7); the next pan jumps to (4,6), dx -7 and dy -1.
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
                    // Last link: index 31 appears at (16,15), and the pan returns to (16,4) with
                    // dy -11. Indices ran from 11 to 31, twenty-one sprites over steps 33 to 53.
                    BattleScreen.initSprite(31, 16, 15);
                    setDirection((byte) 16, (byte) 4, (byte) 16, (byte) 15, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 54:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    // phase 4 and the cleared selection wait for that last pan to drain; the step
                    // does not advance and repeats the assignments on later calls.
                    BattleScreen.phase = 4;
                    BattleScreen.selectedIndex3 = -1;
                }
                break;
            case 55:
                if (!BattleScreen.awaitingMove) {
                    // One-time setup guarded by awaitingMove: title and hint are set and inGame
                    // comes back on; the step holds at 55.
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
                // From 57 to 65 every odd step sets a closing line and every even step from 58 to
                // 66 waits; step 67 sets finished.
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
                // finished is set on every call at 67; the step is never advanced past it.
                BattleScreen.finished = true;
                break;
        }
        // advanceMovers plays paths and increments cameraOffset on GameState, while this method's
        // steps read BattleScreen.cameraOffset.
        advanceMovers();
    }


    // Runs one step of the scripted scene at the city of Ulis, selected by the current script step.
    public void advanceStory2() {
        // The scene starts at -10, so the five walk steps -10, -8, -6, -4 and -2 come before step
        // 0; each odd negative value between them has no case and waits for its walk to end.
        switch (BattleScreen.cameraOffset) {
            case -10: {
                // Five '0' digits take unit 0 from (19,3) to (14,3), the furthest of the five
                // opening walks.
                BattleScreen.selectedIndex3 = 0;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 19, 3, 14, 3);
                BattleScreen.cameraOffset++;
                break;
            }
            case -8: {
                // Units 2, 4 and 3, at steps -8, -6 and -4, each take four '0' from column 19 to
                // column 15, on rows 2, 4 and 3.
                BattleScreen.selectedIndex3 = 2;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 19, 2, 15, 2);
                BattleScreen.cameraOffset++;
                break;
            }
            case -6: {
                BattleScreen.selectedIndex3 = 4;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 19, 4, 15, 4);
                BattleScreen.cameraOffset++;
                break;
            }
            case -4: {
                BattleScreen.selectedIndex3 = 3;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 19, 3, 15, 3);
                BattleScreen.cameraOffset++;
                break;
            }
            case -2: {
                // Three '0' stop unit 1 at (16,3), one cell behind unit 3 at (15,3) on the same
                // row.
                BattleScreen.selectedIndex3 = 1;
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.bestPath.addElement("0");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 19, 3, 16, 3);
                BattleScreen.cameraOffset++;
                break;
            }
            case 0: {
                // Pan from (14,4) to (16,3): dx 2 gives moveRight 2 and dy -1 gives moveUp 1; step
                // 1 waits for both before the first line.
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
            // Each listed value is one past a dialogue step: 1 to 2, 4 to 5, and so on to 22 to
            // 23, then 56 to 57, 59 to 60 and the even waits 68 to 88 after the closing lines.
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
                // Pan from (15,2) to (17,14): dx 2 gives moveRight 2 and dy 12 gives moveDown 12.
                setDirection((byte) 17, (byte) 14, (byte) 15, (byte) 2, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            }
            case 22: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    // The first sprite, index 41 at (17,14), is placed in the same call as a line
                    // of dialogue, once the long pan has drained; step 23 is the wait.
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
                    // Steps 25 to 55 continue the chain: index 40 appears at (20,14), the step-24
                    // pan's destination, and the view moves to (17,11), dx -3 and dy -3.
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
                    // Index 10 appears at (18,3) one step before index 11; the descending order of
                    // the chain, which ran from 41, swaps these last two.
                    BattleScreen.initSprite(10, 18, 3);
                    setDirection((byte) 18, (byte) 2, (byte) 18, (byte) 3, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 55: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    // Last link: index 11 appears at (18,2), and the pan goes to (16,3) with dx -2
                    // and dy 1. The chain placed thirty-two sprites, indices 10 to 41.
                    BattleScreen.initSprite(11, 18, 2);
                    setDirection((byte) 16, (byte) 3, (byte) 18, (byte) 2, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            }
            case 56: {
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0
                        && BattleScreen.moveUp == 0) {
                    // Set only once the pan back to (16,3) has drained; slotFrame 3 goes with this
                    // line and step 57 is its wait.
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
                // Sets phase to 4 and clears the selection to -1 without advancing; the next case
                // in this method is 65.
                BattleScreen.phase = 4;
                BattleScreen.selectedIndex3 = -1;
                break;
            }
            case 65: {
                // One-time setup guarded by awaitingMove: title and hint are set and inGame comes
                // back on; the step holds at 65.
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
                // From 67 to 87 every odd step sets a line without polling the counters and every
                // even step from 68 to 88 waits.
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
                // finished is set on every call at step 90.
                BattleScreen.finished = true;
                break;
            }
        }
        advanceMovers();
    }

    /**
     * Runs one step of a BattleScreen scene from 0 to 51, where finished is set: sprite placement,
     * five walks in, a dialogue exchange with two more pairs of walks, phase 4, and a short
     * closing exchange.
     */
    public void runStep() {
        switch (BattleScreen.cameraOffset) {
            case 0:
                // Places twenty-two sprites, indices 14 to 35, in a single call, then moves on at
                // once, so they are all present before the first walk.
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
                // Four '2' digits take unit 0 from (1,16) to (5,16); the odd steps between the
                // opening walks have no case.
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
                // Three '2' stop unit 2 at (4,16), one cell behind unit 0 on the same row; unit 3
                // at step 7 does the same on row 15.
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
                // Two '2' stop unit 4 at (3,15), the shortest of the five opening walks.
                BattleScreen.selectedIndex3 = 4;
                BattleScreen.bestPath.addElement("2");
                BattleScreen.bestPath.addElement("2");
                BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 15, 3, 15);
                BattleScreen.cameraOffset++;
                break;
            case 11:
                // Pan from (5,16) to (3,7): dx -2 gives moveLeft 2 and dy -9 gives moveUp 9.
                setDirection((byte)3, (byte)7, (byte)5, (byte)16, (byte)100);
                BattleScreen.cameraOffset++;
                break;
            case 12:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    // Once the pan has drained, selectedIndex3 35 and slotFrame 8 are set with
                    // this line; step 13 is its wait.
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
                // Pan back from (3,7) to (5,16): dx 2 and dy 9; step 15 waits before its line.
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
                // Pan from (3,7) to (1,17): dx -2 gives moveLeft 2 and dy 10 gives moveDown 10.
                setDirection((byte)1, (byte)17, (byte)3, (byte)7, (byte)100);
                BattleScreen.cameraOffset++;
                break;
            case 21:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    // '2' then '1' take unit 11 from (1,17) to (2,18); step 22 has no case.
                    BattleScreen.selectedIndex3 = 11;
                    BattleScreen.bestPath.addElement("2");
                    BattleScreen.bestPath.addElement("1");
                    BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 17, 2, 18);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 23:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    // One '2' takes unit 10 from (1,17) to (2,17), next to unit 11; this walk
                    // polls the counters first although no pan was queued since step 20.
                    BattleScreen.selectedIndex3 = 10;
                    BattleScreen.bestPath.addElement("2");
                    BattleScreen.beginUnitAction(BattleScreen.selectedIndex3, 1, 17, 2, 17);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 25:
                // Pan from (1,17) to (1,14): dy -3 gives moveUp 3.
                setDirection((byte)1, (byte)14, (byte)1, (byte)17, (byte)100);
                BattleScreen.cameraOffset++;
                break;
            case 26:
                if ((BattleScreen.moveRight == 0) && (BattleScreen.moveLeft == 0) && (BattleScreen.moveDown == 0) && (BattleScreen.moveUp == 0)) {
                    // '2' then '3' take unit 13 from (1,14) to (2,13); unit 12 at step 28 takes
                    // one '2' to (2,14).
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
                // Pan from (1,14) to (5,15): dx 4 gives moveRight 4 and dy 1 gives moveDown 1.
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
                // Sets phase to 4 and clears the selection to -1 without advancing; the next case
                // is 40.
                BattleScreen.phase = 4;
                BattleScreen.selectedIndex3 = -1;
                break;
            case 40:
                // One-time setup guarded by awaitingMove: title and hint are set and inGame comes
                // back on.
                if (!BattleScreen.awaitingMove) {
                    BattleScreen.awaitingMove = true;
                    BattleScreen.title = "乌利斯  ";
                    BattleScreen.hint = "/city0.png";
                    BattleScreen.inGame = true;
                }
                break;
            case 41:
                if (!BattleScreen.awaitingAttack) {
                    BattleScreen.awaitingAttack = true;
                }
                break;
            case 42:
                // From 42 to 48 every even step sets a line without polling the counters and every
                // odd step from 43 to 49 waits.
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
                if (!BattleScreen.awaitingMove) {
                    BattleScreen.awaitingMove = true;
                    BattleScreen.inGame = true;
                    BattleScreen.cursorImage = null;
                }
                break;
            case 51:
                // finished is set on every call at 51.
                BattleScreen.finished = true;
                break;
            // Steps with no case, including the values that wait for a walk, fall here and do
            // nothing before advanceMovers runs.
            default:
                break;
        }
        advanceMovers();
    }


    /**
     * Runs one step of a BattleScreen scene from -3 to 98, where finished is set: an opening line,
     * five walks, a dialogue exchange, a chain placing sprites 10 to 38, phase 4, and the closing
     * lines.
     */
    public void runStoryStep() {
        switch (BattleScreen.cameraOffset) {
            case -3:
                // Places index 39 at (17,18) and sets a line in the same call, then moves to -2,
                // which is a dialogue wait.
                BattleScreen.initSprite(39, 17, 18);
                BattleScreen.selectedIndex3 = 39;
                BattleScreen.slotFrame = 8;
                BattleScreen.message = "快了、快了，再过一会儿卡塞大人就会赋予我永恒的生命了……到时候就不怕他们了… …";
                BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
                BattleScreen.cameraOffset++;
                break;
            case -2:
            // -2 is in the list because step -3 set a line; every other value is likewise one past
            // a dialogue step, from 11 to 12 up to 95 to 96.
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
                // Pan from (17,17) to (5,3): dx -12 gives moveLeft 12 and dy -14 gives moveUp 14;
                // step 0 waits for both.
                setDirection((byte) 5, (byte) 3, (byte) 17, (byte) 17, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 0:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    // After the pan drains, four '2' take unit 0 from (1,3) to (5,3), the cell the
                    // pan targeted.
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
                // Unit 1 takes four '2' along row 2, (1,2) to (5,2); units 2 and 3 at steps 4 and
                // 6 take three, and unit 4 at step 8 takes two, to (3,3).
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
                // Pan from (5,3) to (4,3): dx -1 gives moveLeft 1; step 11 waits before its line.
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
                // A pass-through step: it only advances, so the pan from step 13 has one more call
                // to drain before step 15 polls the counters.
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
                // Pan from (4,3) to (17,18): dx 13 gives moveRight 13 and dy 15 gives moveDown 15.
                setDirection((byte) 17, (byte) 18, (byte) 4, (byte) 3, (byte) 100);
                BattleScreen.cameraOffset++;
                break;
            case 33:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    // Once the pan drains, selectedIndex3 39 and slotFrame 8 go with this line.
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
                    // Steps 36 to 64 form a chain: each waits for the last pan, calls initSprite
                    // at the cell it targeted, and pans on. Index 38 appears at (17,15), and the
                    // view moves one cell to (16,15).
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
                    // Last link: index 10 appears at (5,6) and the pan goes to (3,3), dx -2 and dy
                    // -3. The chain placed twenty-nine sprites, indices 38 down to 10.
                    setDirection((byte) 3, (byte) 3, (byte) 5, (byte) 6, (byte) 100);
                    BattleScreen.cameraOffset++;
                }
                break;
            case 65:
                if (BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveDown == 0 && BattleScreen.moveUp == 0) {
                    // Once the pan drains, selectedIndex3 4 and slotFrame 4 go with this line;
                    // step 66 is its wait.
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
                // Another pass-through step, giving the pan from step 76 one more call before step
                // 78 polls the counters.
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
                // Sets phase to 4 and clears the selection to -1 without advancing; the next case
                // is 83.
                BattleScreen.phase = 4;
                BattleScreen.selectedIndex3 = -1;
                break;
            case 83:
                if (!BattleScreen.awaitingMove) {
                    // One-time setup guarded by awaitingMove: title and hint are set and inGame
                    // comes back on.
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
                // From 85 to 95 every odd step sets a line without polling the counters and every
                // even step from 86 to 96 waits.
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
                // finished is set on every call at 98.
                BattleScreen.finished = true;
                break;
        }
        advanceMovers();
    }


    /**
     * Runs one step of the last BattleScreen scene, from 0 to 97. Instead of setting finished, its
     * final step sets GameCanvas.pendingAction to 1 and stops sound track 0 when sound is enabled.
     */
    public void playStoryStep() {
switch (BattleScreen.cameraOffset) {
            case 0:
            	 // A pass-through step that only advances, so the first line is set on the second
            	 // call.
            	 BattleScreen.cameraOffset += 1;
            	 break;
            case 1:
            	// The first line is set without polling the counters, since nothing has been
            	// panned yet; step 2 is its wait.
            	BattleScreen.slotFrame = 0;
        		BattleScreen.message = "这是什么地方？";
        		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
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
                // All seven key slots at or below zero means no press: the scroll is carried on
                // and the case breaks early, so the paging code below runs only on a press.
                if (BattleScreen.keyPressed[18] <= 0 && BattleScreen.keyPressed[0] <= 0 && BattleScreen.keyPressed[1] <= 0
                        && BattleScreen.keyPressed[2] <= 0 && BattleScreen.keyPressed[3] <= 0 && BattleScreen.keyPressed[4] <= 0
                        && BattleScreen.keyPressed[11] <= 0) {
                    alignScroll();
                    break;
                }
                // Pages only when messages is non-null, because advanceText calls size() on it;
                // resetKeys then runs after every counted press.
                if (BattleScreen.messages != null) {
                    advanceText();
                }
                BattleScreen.resetKeys();
                break;
            case 3:
            	// Pan from (15,10) to (16,11): dx 1 gives moveRight 1 and dy 1 gives moveDown 1.
            	setDirection((byte) 16, (byte) 11, (byte) 15, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 4:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
                    BattleScreen.slotFrame = 4;
            		BattleScreen.message = "不知道，但是我感觉的到这四周都充斥着魔法的能量。";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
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
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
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
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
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
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 15:
            	// Pan from (17,10) to (4,10): dx -13 gives moveLeft 13. Steps 15 to 41 then pan
            	// back and forth between column 4 and columns 15 and 16 on row 10, alternating
            	// with lines.
            	setDirection((byte) 4, (byte) 10, (byte) 17, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 16:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		// selectedIndex3 21 and slotFrame 8 are set with this line; the replies at
            		// steps 19, 25 and 38 set selectedIndex3 0.
            		BattleScreen.selectedIndex3 = 21;
                    BattleScreen.slotFrame = 8;
                    BattleScreen.message = "呵…呵…法恩你终于来了。";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 18:
            	// Pan from (4,10) to (15,10): dx 11 gives moveRight 11.
            	setDirection((byte) 15, (byte) 10, (byte) 4, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 19:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.selectedIndex3 = 0;
            		BattleScreen.slotFrame = 0;
            		BattleScreen.message = "卡塞，你把我父亲怎么样了！";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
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
                    // The two literals are joined into one string before wrapping, so the line is
                    // paged as a single text.
                    BattleScreen.message = "你父亲不就在这里躺着吗?不过这老家伙可真能撑，灵魂都快被我抽光了竟然还有气。" +
                    		"不要紧我的萨雷公子你马上就可以见到他了，不过是在地狱，哈哈哈哈~";
                    BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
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
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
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
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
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
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
            	}
                break;
            case 33:
            	setDirection((byte) 4, (byte) 10, (byte) 16, (byte) 10, (byte) 100);
                BattleScreen.cameraOffset += 1;
                break;
            case 34:
            	// A pass-through step between the pan at 33 and the polling at 35.
            	BattleScreen.cameraOffset += 1;
            	break;
            case 35:
            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
            		BattleScreen.selectedIndex3 = 21;
                    BattleScreen.slotFrame = 8;
                    BattleScreen.message = "哼，我才不要什么友谊，我需要的是力量！权利！";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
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
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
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
	            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
	           		 	BattleScreen.cameraOffset += 1;
	            	}
	                break;
                case 43:
	            	// Pan from (4,10) to (8,11): dx 4 and dy 1; steps 44 to 54 then place sprites
	            	// 20 down to 10, eleven in all, each at the cell the previous pan targeted.
	            	setDirection((byte) 8, (byte) 11, (byte) 4, (byte) 10, (byte) 100);
	                BattleScreen.cameraOffset += 1;
	                break;
	            case 44:
	            	if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		// Index 20 appears at (8,11), and the view moves one cell to (8,10).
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
	            		// Last link: index 10 appears at (13,6) and the pan goes to (15,10), dx 2
	            		// and dy 4.
	            		BattleScreen.initSprite(10, 13, 6);
	            		setDirection((byte) 15, (byte) 10, (byte) 13, (byte) 6, (byte) 100); 
	            		BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 55:
	            	// A pass-through step before step 56 polls the counters for that last pan.
	            	BattleScreen.cameraOffset += 1;
	            	break;
	            case 56:
                    if(BattleScreen.moveRight == 0 && BattleScreen.moveLeft == 0 && BattleScreen.moveUp == 0 && BattleScreen.moveDown == 0){
	            		BattleScreen.selectedIndex3 = 0;
	            		BattleScreen.slotFrame = 0;
	            		BattleScreen.message = "！";
	            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
	           		 	BattleScreen.cameraOffset += 1;
	            	}
	                break;
	            case 58:
	            	// Sets phase to 4 and clears the selection to -1 without advancing; the next
	            	// case is 60.
	            	BattleScreen.phase = 4;
					BattleScreen.selectedIndex3 = -1;
	                break;
	            case 60:
	            	if (!BattleScreen.awaitingMove) {
	       			 // One-time setup guarded by awaitingMove: title and hint are set and inGame
	       			 // comes back on.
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
						// From 62 to 94 every even step sets a line without polling the counters
						// and every odd step from 63 to 95 waits.
						BattleScreen.slotFrame = 8;
	            		BattleScreen.message = "怎么可能… …纳斯大人… …";
	            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
	           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 64:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "父亲！醒一醒，你怎么样了。";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 66:
	            	BattleScreen.slotFrame = 8;
            		BattleScreen.message = "儿子… …你终于… …来了。";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 68:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "父亲！你的身体… …";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 70:
	            	BattleScreen.slotFrame = 8;
            		BattleScreen.message = "呵…呵…终于熬到头了吗？";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 72:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "怎么可能…父亲…你忘了两个月前你还带我一起去打猎… …";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 74:
	            	BattleScreen.slotFrame = 8;
            		BattleScreen.message = "傻…儿子，看到你经历了这么多磨难…成长了这么多…我真是开心。";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 76:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "请不要这样说爸爸，你一定要坚持下去一定要跟我回去。";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 78:
	            	BattleScreen.slotFrame = 8;
            		BattleScreen.message = "还有贝瑞娜是个好女孩… …好好照顾她。";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 80:
	            	BattleScreen.slotFrame = 2;
            		BattleScreen.message = "法… …法雷尔大人… …";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 82:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "维拉请你立即为我父亲治疗！";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 84:
	            	BattleScreen.slotFrame = 1;
            		BattleScreen.message = "嗯！";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 86:
	            	BattleScreen.slotFrame = 8;
            		BattleScreen.message = "不用了… …儿子，我的身体…我最清楚。听好了…儿子，我们是…英雄萨兰的后裔，我们的…血可以用来…封印邪神，而灵魂…则可以用来…解除封印，我…已经不行了，我…要用我最后的血…重新封印邪神… …萨雷…靠你来治理了… …";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 88:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "不!请让我来爸爸。";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 90:
	            	BattleScreen.slotFrame = 8;
            		BattleScreen.message = "玛斯卡！快带公子离开！";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 92:
	            	BattleScreen.slotFrame = 0;
            		BattleScreen.message = "嗯！玛斯卡… …你。";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 94:
	            	BattleScreen.slotFrame = 3;
            		BattleScreen.message = "…殿下…对不起了。";
            		BattleScreen.messages = GameMidlet.wrapText(BattleScreen.message, 195, GameCanvas.font);
           		 	BattleScreen.cameraOffset += 1;
	                break;
	            case 96:
	            	// Sets awaitingMove once and holds the step at 96; the final step is 97.
	            	if (!BattleScreen.awaitingMove) {
		       			 BattleScreen.awaitingMove = true;
		       		 }
		                break;
	            case 97:
	            	// Repeats on every call at 97, since the step is never advanced: pendingAction
	            	// is set to 1 each time.
	            	GameCanvas.pendingAction = 1;
					// The stop call is skipped when GameMidlet.soundEnabled is false.
					if(GameMidlet.soundEnabled) GameCanvas.sound.stopTrack((byte)0);
	                break;
                  
        }
		// Still runs after the final step, so any walk still in progress keeps moving.
		this.advanceMovers();
        
    }

   
    /**
     * Plays walk paths for every unit in state 3: between tiles it reads the next digit from
     * bestPath and turns it into a level of ±1, and within a tile it shifts the unit's offset by 6
     * per call for four calls and then completes the tile. When the path is used up, or the unit
     * sits on the cursor cell, it stops the unit, clears the path and increments
     * GameState.cameraOffset, which is how walk steps move on.
     */
    void advanceMovers()
    {
        // Loops over indices 0 to limit inclusive, so units needs at least limit+1 entries; limit
        // must also stay below 127, since friendIndex is a byte and at 127 the increment wraps to
        // -128.
        for (byte friendIndex = 0; friendIndex <= GameState.limit; friendIndex++) {
        // Only state 3 does anything; every other state falls to the empty default, so idle units
        // cost one switch per call.
        switch (GameState.units[friendIndex].state)
        {
          case 3:
            // A new digit is read only between tiles, when both levels are zero; during a tile
            // move one of them is non-zero and this block is skipped.
            if ((GameState.fadeLevel == 0) && (GameState.alphaLevel == 0))
            {
              // An empty path finishes at once, since actionTimer 0 is not below size 0. The
              // second test can end a walk before its digits run out, when the unit's row and col
              // equal cursorY and cursorX.
              if ((GameState.actionTimer >= GameState.bestPath.size()) || ((GameState.units[friendIndex].row == GameState.cursorY) && 
                (GameState.units[friendIndex].col == GameState.cursorX)))
              {
                // State 0 takes the unit out of this loop's walking case, so it is not moved on
                // later calls.
                GameState.units[friendIndex].state = 0;
                GameState.alphaLevel = (GameState.fadeLevel = 0);
                // The path is emptied so the next walk step appends its digits from index 0;
                // actionTimer is left as it is and keeps the count of digits read.
                GameState.bestPath.removeAllElements();
                // This ends the wait at a walk step's follow-up value: in updateStory, step 22
                // moves to 23, which has no case, and this line brings it to 24 when the walk
                // completes. It increments GameState.cameraOffset whichever script method called
                // advanceMovers.
                GameState.cameraOffset += 1;
              }
              else
              {
                // Each element is read as text and parsed as an integer, so a non-numeric element
                // throws NumberFormatException; the case list maps 0 to 3 onto the two levels.
                switch (Integer.parseInt(GameState.bestPath.elementAt(GameState.actionTimer).toString()))
                {
                case 0:
                  // '0' makes fadeLevel -1, which the fadeLevel < 0 branch below turns into four
                  // shifts of offsetY by -6.
                  GameState.fadeLevel -= 1;
                  break;
                case 1:
                  // '1' makes alphaLevel 1, so offsetX grows by 6 four times.
                  GameState.alphaLevel += 1;
                  break;
                case 2:
                  // '2' makes fadeLevel 1, so offsetY grows by 6 four times.
                  GameState.fadeLevel += 1;
                  break;
                case 3:
                  // '3' makes alphaLevel -1, so offsetX shrinks by 6 four times. A number outside
                  // 0 to 3 matches no case: both levels stay zero and actionTimer still moves on,
                  // so that element is skipped without movement.
                  GameState.alphaLevel -= 1;
                }
                // actionTimer advances once per digit read, not per sub-step; starting from 0, it
                // is 3 after a three-digit path.
                GameState.actionTimer += 1;
              }
            }
            // The branches are tried in the order down, right, up, left, but a read sets only one
            // level, so only one branch is live during a tile. This block runs in the same call as
            // the read, so the first shift of 6 happens at once.
            if (GameState.fadeLevel > 0)
            {
              // stepDown counts sub-steps: four calls add 6 each, 24 in all, and the fifth call
              // finds it at 4 and completes the tile.
              if (GameState.units[friendIndex].stepDown < 4)
              {
                GameState.units[friendIndex].offsetY += 6;
                GameState.units[friendIndex].stepDown += 1;
              }
              else
              {
                // Completing resets the sub-step count and returns fadeLevel from 1 to 0, which
                // lets the next call read the following digit; one tile takes five calls.
                GameState.units[friendIndex].stepDown = 0;
                GameState.fadeLevel -= 1;
                // Marks the cell just left with 7. Trace moving down from offsetY 0: after the
                // tile offsetY is 24, so the row index is cursorY + 1 - 1 = cursorY, the starting
                // row, and the column is cursorX + offsetX/24.
                GameState.effectTimers[(GameState.cursorY + GameState.units[friendIndex].offsetY / 24 - 1)][(GameState.cursorX + GameState.units[friendIndex].offsetX / 24)] = 7;
              }
            }
            else if (GameState.alphaLevel > 0)
            {
              // Same four-call pattern for offsetX moving by +6, counted in stepRight.
              if (GameState.units[friendIndex].stepRight < 4)
              {
                GameState.units[friendIndex].offsetX += 6;
                GameState.units[friendIndex].stepRight += 1;
              }
              else
              {
                GameState.units[friendIndex].stepRight = 0;
                GameState.alphaLevel -= 1;
                // After a move right offsetX/24 is one greater, so subtracting 1 gives the column
                // the unit left; the row uses offsetY/24 unchanged.
                GameState.effectTimers[(GameState.cursorY + GameState.units[friendIndex].offsetY / 24)][(GameState.cursorX + GameState.units[friendIndex].offsetX / 24 - 1)] = 7;
              }
            }
            else if (GameState.fadeLevel < 0)
            {
              // Upward moves subtract 6 from offsetY four times, counted in stepUp.
              if (GameState.units[friendIndex].stepUp < 4)
              {
                GameState.units[friendIndex].offsetY -= 6;
                GameState.units[friendIndex].stepUp += 1;
              }
              else
              {
                GameState.units[friendIndex].stepUp = 0;
                GameState.fadeLevel += 1;
                // After a move up offsetY/24 is one less, so adding 1 gives the row the unit left.
                GameState.effectTimers[(GameState.cursorY + GameState.units[friendIndex].offsetY / 24 + 1)][(GameState.cursorX + GameState.units[friendIndex].offsetX / 24)] = 7;
              }
            }
            else if (GameState.alphaLevel < 0)
            {
              // Leftward moves subtract 6 from offsetX four times, counted in stepLeft.
              if (GameState.units[friendIndex].stepLeft < 4)
              {
                GameState.units[friendIndex].offsetX -= 6;
                GameState.units[friendIndex].stepLeft += 1;
              }
              else
              {
                GameState.units[friendIndex].stepLeft = 0;
                GameState.alphaLevel += 1;
                // After a move left offsetX/24 is one less, so adding 1 gives the column the unit
                // left.
                GameState.effectTimers[(GameState.cursorY + GameState.units[friendIndex].offsetY / 24)][(GameState.cursorX + GameState.units[friendIndex].offsetX / 24 + 1)] = 7;
              }
            }
            break;
          default:
          }
        }
    }

    /**
     * Queues a view pan from (startX, startY) to (destX, destY) by writing the cell differences
     * into the move counters that script steps poll. If either difference exceeds allowedDistance
     * it instead recentres on the unit found in occupancy at the destination and moves the cursor
     * there. Every call here passes 100 with coordinates of at most 21, so only the counter branch
     * is taken.
     */
    private void setDirection(byte destX, byte destY, byte startX, byte startY, byte allowedDistance)
    {
        // attackMode is set to true on every call, whichever branch follows.
        GameState.attackMode=true;
        // Differences are cast to byte, exact for these small map coordinates. Example:
        // destination (3,9) from (11,7) gives dx -8 and dy 2.
        byte dx = (byte)(destX-startX);
        byte dy = (byte)(destY-startY);
        // Both axes are tested separately, so a long move on one axis alone is enough to take the
        // jump branch.
        if ((GameState.abs(dx) > allowedDistance) || (GameState.abs(dy) > allowedDistance)){
                // The destination cell must hold a unit index of 0 or more, since centerViewOn
                // uses it to index units.
                centerViewOn(GameState.occupancy[destX][destY]);
            // The cursor is placed on the destination, and prevCol and prevPlayerY copy the new
            // cursor values.
            GameState.cursorCol=destX;
            GameState.cursorRow=destY;
            GameState.prevCol=GameState.cursorCol;
            GameState.prevPlayerY=GameState.cursorRow;
        }else{
       // dx above zero writes moveRight; zero or below writes moveLeft with the magnitude, so a
       // zero difference stores moveLeft 0. Only one counter per axis is written, so the other
       // keeps any value it held. Example: dx -8 gives moveLeft 8.
       if (dx > 0) {
          GameState.moveRight = dx;
            } else {
          GameState.moveLeft = (byte)-dx;
        }
        // dy works the same way: 2 gives moveDown 2, -15 gives moveUp 15, and 0 stores moveUp 0.
        if (dy > 0) {
          GameState.moveDown=dy;
        } else {
          GameState.moveUp =(byte)-dy;
          }
        
            }
    }

    /**
     * Builds a camera offset for a unit's cell and redraws the tile window around it. Near a map
     * edge it clamps the cell and puts the shortfall, 24 per cell, into cameraX or cameraY;
     * elsewhere both offsets are zero.
     */
    private void centerViewOn(byte characterIndex)
    {
        // The unit's row becomes the x value and its col the y value; the x side is clamped
        // against mapWidth and the y side against mapHeight.
        byte character_x = GameState.units[characterIndex].row;
    byte character_y = GameState.units[characterIndex].col;
    //设置当前视觉位置起点
    if (character_x < 4) {
      // cameraX becomes zero minus 24 per missing cell: row 1 gives -72, row 3 gives -24, and the
      // coordinate is then clamped to 4 for drawing.
      GameState.cameraX = 0;
      GameState.cameraX -= 24 * (4 - character_x);
      character_x =4;
    } else if (character_x > GameState.mapWidth -3 - 1) {
      GameState.cameraX = 0;
      // Past the high limit mapWidth-4 the offset is 24 times the negative overshoot: with
      // mapWidth 20, row 18 gives 24*(16-18) = -48 and the coordinate becomes 16.
      GameState.cameraX += 24 * (GameState.mapWidth -3 - 1 - character_x);
      character_x =(byte)(GameState.mapWidth -3 - 1);
    } else {
      // Inside the limits the offset is reset to zero, so no earlier edge offset is kept.
      GameState.cameraX = 0;
    }
    // The y side repeats the same rule with cameraY and mapHeight: col 2 gives cameraY -48 and a
    // drawing coordinate of 4.
    if (character_y < 4) {
      GameState.cameraY = 0;
      GameState.cameraY -= 24 * (4 - character_y);
      character_y =4;
    } else if (character_y > GameState.mapHeight -3 - 1) {
      GameState.cameraY = 0;
      GameState.cameraY += 24 * (GameState.mapHeight -3 - 1 - character_y);
      character_y =(byte)(GameState.mapHeight -3 - 1);
    } else {
      GameState.cameraY = 0;
    }
    // Draws with the clamped coordinates, so the tile window is filled wherever the unit stands.
    drawArea(character_x, character_y); 
    
    }

    /**
     * Redraws an 11-wide, 13-high window of map tiles into screenGraphics2, starting four cells
     * before the given coordinates on each axis.
     */
    private void drawArea(byte destX, byte destY)
    {
           // destX is clamped to 4..mapHeight-4 and destY to 4..mapWidth-4; the low clamp keeps
           // destX-4 and destY-4 from going below zero.
           if (destX < 4) { destX =4;}
    if (destX > GameState.mapHeight -4) { destX =(byte)(GameState.mapHeight -4);}
    if (destY < 4) { destY =4;}
    if (destY > GameState.mapWidth -4) { destY =(byte)(GameState.mapWidth -4);}
    // 264 by 312 is exactly 11 by 13 cells of 24.
    GameState.screenGraphics2.setClip(0, 0, 264, 312);
    // y runs over the 13 screen rows and picks the first mapTiles index; x runs over the 11
    // columns and picks the second.
    for (byte y = 0; y < 13; y =(byte)(y + 1)) {
      for (byte x = 0; x < 11; x =(byte)(x + 1)) {
        // Example: destX 7 and destY 9 draw mapTiles rows 3 to 15 and columns 5 to 15, with
        // mapTiles[3][5] at (0,0) and mapTiles[15][15] at (240,288).
        drawTile(GameState.screenGraphics2, 24 * x, 24 * y, GameState.mapTiles[(destX - 4 + y)][(destY - 4 + x)]);
        // The clip is reset to the full window after every tile, so each tile draw starts from the
        // same clip whatever the previous draw left set.
        GameState.screenGraphics2.setClip(0, 0, 264, 312);
      }
    }
    }

    /**
     * Draws frame index of GameState.images[0] as a 24 by 24 cell at (xPos, yPos); drawArea passes
     * the index straight from mapTiles.
     */
    private void drawTile(Graphics screenGraphics, int xPos, int yPos, int index)
    {
           GameMidlet.drawFrame(screenGraphics, GameState.images[0], xPos, yPos, 24, 24, index);
    }
}
