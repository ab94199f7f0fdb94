// Stand-in for the AlertView library (com.bigkoo.alertview), written from the app's callers
// (UserInfoActivity): position is the tapped button's index, -1 for the cancel button.
package com.bigkoo.alertview;

public interface OnItemClickListener {

    void onItemClick(Object o, int position);
}
