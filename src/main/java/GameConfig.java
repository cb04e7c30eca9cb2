public class GameConfig {
	byte optionA ;
	byte optionB;
	byte optionC;
	byte optionD;
	byte optionE;
	byte optionF;
	byte optionG;
	byte optionH;
	byte recoveryAmount;
	byte lifeBonus;
	byte optionK;
	String label;
	
	String title;
	byte optionL;
	boolean enabled;
	byte optionM;
	int optionN;
	byte optionO;
}
