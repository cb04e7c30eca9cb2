/**
 * Byte constants naming slots 0 to 11 of a per-sprite array: position, size, origin and six flag
 * entries.
 */
public interface SpriteIndex {
	public static final byte 
	SPRITE_X = 0x00, //0
	SPRITE_Y = 0x01, //1
	SPRITE_WIDTH = 0x02, //2
	SPRITE_HEIGHT = 0x03, //3
	SPRITE_ORIGIN_X = 0x04, //4
	SPRITE_ORIGIN_Y = 0x05, //5
	SPRITE_FLAG_A = 0x06, //6
	SPRITE_FLAG_B = 0x07, //7
	SPRITE_FLAG_C = 0x08, //8
	SPRITE_FLAG_D = 0x09, //9
	SPRITE_FLAG_E = 0x0A, //10
	SPRITE_FLAG_F = 0x0B; //11 
}
