// GameWorld is one of the names that the story scripts and SaveManager give the battle/map screen.
public class GameWorld extends BattleScreen {
}
