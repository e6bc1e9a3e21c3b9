package com.rensavio.android.viewmodel.reuse;

class ClassificationTabListener implements com.galvafen.tab.g {
    ClassificationTabListener(ClassificationViewModel owner) {
        this.owner = owner;
    }

     final ClassificationViewModel owner;

    @Override
    public boolean b(int position) {
        // Returns true for every position.
        return true;
    }

    @Override
    public void a(int position) {
        // Updates the selected state of all tabs for the given position.
        owner.updateTabSelection(position);
    }
}
