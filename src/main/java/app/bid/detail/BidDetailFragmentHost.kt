package app.bid.detail

/** The bid detail screen as its binding sees it (the host whose map and dialogs the binding uses). */
interface BidDetailFragmentHost
