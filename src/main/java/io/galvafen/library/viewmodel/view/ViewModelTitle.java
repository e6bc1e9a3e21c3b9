package io.galvafen.library.viewmodel.view;

/**
 * 描述: ViewModel title
 */
public interface ViewModelTitle {
    /**
     * 获取 title名称
     *
     * @return title
     */
    String getTitle();
}
