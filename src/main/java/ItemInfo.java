/**
 * Plain data record for one item: stat bonuses, recovery amount, display text, id, kind, price and
 * use state.
 */
public class ItemInfo {
	byte might ;
	byte hit;
	byte critical;
	byte strengthBonus;
	byte defenseBonus;
	byte skillBonus;
	byte magicBonus;
	byte speedBonus;
	byte recoveryAmount;
	byte lifeBonus;
	byte luckBonus;
	String label;
	
	String title;
	byte id;
	boolean enabled;
	byte kind;
	int price;
	byte useState;
}
