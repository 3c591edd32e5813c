package cn.cyrenia.mcd.vo.free;

/**
 * 动画中的一帧
 */
public class SelfAnimaItem2Vo {
}
