// Stand-in for Groupie (com.xwray:groupie, not served here): told when a group's rows change.
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface GroupDataObserver {
    void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount, Object payload);
}
