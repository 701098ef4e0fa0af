package com.google.android.gms.games.internal.api;

// Stand-in for Google Play services internals (not the real library):
// the base of a call that loads turn-based matches.
abstract class TurnBasedMultiplayerImpl$LoadMatchesImpl
  extends GamesMethodImpl
{
}
