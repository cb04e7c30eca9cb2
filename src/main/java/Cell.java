/**
 * Fields are package-private and start at 0 or false until set.
 */
public class Cell {
    int value = 0;          //!< 数値，在游戏里可以指地图的地形代号
    int index = 0;          //!< 图片 在图片集里面的索引
    boolean active = false; //!< 是否激活
    int width, height;      //!< 单元格的宽度

}
