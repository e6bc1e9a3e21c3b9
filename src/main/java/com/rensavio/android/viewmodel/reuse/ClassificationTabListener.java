/*
 * Tab listener for ClassificationViewModel that allows every position to be selected and hands
 * each selection to updateTabSelection, which resets the tabs' flags.
 */
package com.rensavio.android.viewmodel.reuse;

class ClassificationTabListener implements com.galvafen.tab.OnTabSelectListener {
    ClassificationTabListener(ClassificationViewModel owner) {
        this.owner = owner;
    }

     final ClassificationViewModel owner;

    @Override
    public boolean canSelectTab(int position) {
        return true;
    }

    @Override
    public void onTabSelected(int position) {
        owner.updateTabSelection(position);
    }
}
