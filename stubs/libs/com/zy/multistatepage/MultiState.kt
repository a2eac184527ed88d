// Stand-in for com.zy.multistatepage.MultiState (MultiStatePage, not served by the registry): one state page that a
// MultiStateContainer shows; subclasses make its view.
package com.zy.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class MultiState {

    abstract fun onCreateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    abstract fun onViewCreated(view: View)
}
