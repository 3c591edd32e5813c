package cn.cyrenia.mcd.vo.free;

import cn.cyrenia.mcd.vo.base.BasePageItemVo;

/**
 * 360度展示模块的数据
 */
public class Self360ItemVo extends BasePageItemVo {
}
