import javax.microedition.lcdui.Graphics;

public class StoryController
{
    SaveManager helper=new SaveManager();
   
    private void advanceMovers()
    {
        for (byte friendIndex = 0; friendIndex <= GameState.lastUnitIndex; friendIndex++) {
        switch (GameState.units[friendIndex].state)
        {
          case 3:
            if ((GameState.fadeLevel == 0) && (GameState.alphaLevel == 0))
            {
              if ((GameState.actionTimer >= GameState.bestPath.size()) || ((GameState.units[friendIndex].row == GameState.cursorY) && 
                (GameState.units[friendIndex].col == GameState.cursorX)))
              {
                GameState.units[friendIndex].state = 0;
                GameState.alphaLevel = (GameState.fadeLevel = 0);
                GameState.bestPath.removeAllElements();
                GameState.cameraOffset += 1;
              }
              else
              {
                switch (Integer.parseInt(GameState.bestPath.elementAt(GameState.actionTimer).toString()))
                {
                case 0:
                  GameState.fadeLevel -= 1;
                  break;
                case 1:
                  GameState.alphaLevel += 1;
                  break;
                case 2:
                  GameState.fadeLevel += 1;
                  break;
                case 3:
                  GameState.alphaLevel -= 1;
                }
                GameState.actionTimer += 1;
              }
            }
            if (GameState.fadeLevel > 0)
            {
              if (GameState.units[friendIndex].stepDown < 4)
              {
                GameState.units[friendIndex].offsetY += 6;
                GameState.units[friendIndex].stepDown += 1;
              }
              else
              {
                GameState.units[friendIndex].stepDown = 0;
                GameState.fadeLevel -= 1;
                GameState.effectTimers[(GameState.cursorY + GameState.units[friendIndex].offsetY / 24 - 1)][(GameState.cursorX + GameState.units[friendIndex].offsetX / 24)] = 7;
              }
            }
            else if (GameState.alphaLevel > 0)
            {
              if (GameState.units[friendIndex].stepRight < 4)
              {
                GameState.units[friendIndex].offsetX += 6;
                GameState.units[friendIndex].stepRight += 1;
              }
              else
              {
                GameState.units[friendIndex].stepRight = 0;
                GameState.alphaLevel -= 1;
                GameState.effectTimers[(GameState.cursorY + GameState.units[friendIndex].offsetY / 24)][(GameState.cursorX + GameState.units[friendIndex].offsetX / 24 - 1)] = 7;
              }
            }
            else if (GameState.fadeLevel < 0)
            {
              if (GameState.units[friendIndex].stepUp < 4)
              {
                GameState.units[friendIndex].offsetY -= 6;
                GameState.units[friendIndex].stepUp += 1;
              }
              else
              {
                GameState.units[friendIndex].stepUp = 0;
                GameState.fadeLevel += 1;
                GameState.effectTimers[(GameState.cursorY + GameState.units[friendIndex].offsetY / 24 + 1)][(GameState.cursorX + GameState.units[friendIndex].offsetX / 24)] = 7;
              }
            }
            else if (GameState.alphaLevel < 0)
            {
              if (GameState.units[friendIndex].stepLeft < 4)
              {
                GameState.units[friendIndex].offsetX -= 6;
                GameState.units[friendIndex].stepLeft += 1;
              }
              else
              {
                GameState.units[friendIndex].stepLeft = 0;
                GameState.alphaLevel += 1;
                GameState.effectTimers[(GameState.cursorY + GameState.units[friendIndex].offsetY / 24)][(GameState.cursorX + GameState.units[friendIndex].offsetX / 24 + 1)] = 7;
              }
            }
            break;
          default:
          }
        }
    }

    private void setDirection(byte destX, byte destY, byte startX, byte startY, byte allowedDistance)
    {
        GameState.attackMode=true;
        byte dx = (byte)(destX-startX);
        byte dy = (byte)(destY-startY);
        if ((GameState.abs(dx) > allowedDistance) || (GameState.abs(dy) > allowedDistance)){
                centerViewOn(GameState.occupancy[destX][destY]);
            GameState.cursorCol=destX;
            GameState.cursorRow=destY;
            GameState.prevCol=GameState.cursorCol;
            GameState.prevPlayerY=GameState.cursorRow;
        }else{
       if (dx > 0) {
          GameState.moveRight = dx;
            } else {
          GameState.moveLeft = (byte)-dx;
        }
        if (dy > 0) {
          GameState.moveDown=dy;
        } else {
          GameState.moveUp =(byte)-dy;
          }
        
            }
    }

    private void centerViewOn(byte characterIndex)
    {
        byte character_x = GameState.units[characterIndex].row;
    byte character_y = GameState.units[characterIndex].col;
    //设置当前视觉位置起点
    if (character_x < 4) {
      GameState.cameraX = 0;
      GameState.cameraX -= 24 * (4 - character_x);
      character_x =4;
    } else if (character_x > GameState.mapWidth -3 - 1) {
      GameState.cameraX = 0;
      GameState.cameraX += 24 * (GameState.mapWidth -3 - 1 - character_x);
      character_x =(byte)(GameState.mapWidth -3 - 1);
    } else {
      GameState.cameraX = 0;
    }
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
    drawArea(character_x, character_y); 
    
    }

    private void drawArea(byte destX, byte destY)
    {
           if (destX < 4) { destX =4;}
    if (destX > GameState.mapHeight -4) { destX =(byte)(GameState.mapHeight -4);}
    if (destY < 4) { destY =4;}
    if (destY > GameState.mapHeight -4) { destY =(byte)(GameState.mapHeight -4);}
    GameState.screenGraphics2.setClip(0, 0, 264, 312);
    for (byte y = 0; y < 13; y =(byte)(y + 1)) {
      for (byte x = 0; x < 11; x =(byte)(x + 1)) {
        drawTile(GameState.screenGraphics2, 24 * x, 24 * y, GameState.mapTiles[(destX - 4 + y)][(destY - 4 + x)]);
        GameState.screenGraphics2.setClip(0, 0, 264, 312);
      }
    }
    }

    private void drawTile(Graphics screenGraphics, int xPos, int yPos, int index)
    {
           GameMidlet.drawRegion(screenGraphics, GameState.images[0], xPos, yPos, 24, 24, index);
    }
}
