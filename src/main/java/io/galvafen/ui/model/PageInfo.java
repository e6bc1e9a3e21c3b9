/*
 * Page marker whose subclasses decide whether the current page is the last.
 */
package io.galvafen.ui.model;

/**
 * <p>分页信息，列表据此判断是否还有下一页</p>
 */
public abstract class PageInfo {
    public abstract boolean isLastPage();
}
