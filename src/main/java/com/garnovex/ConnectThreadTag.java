/*
 * Empty marker type, used only as ConnectThread's ignored constructor argument.
 */
package com.garnovex;

class ConnectThreadTag
{

}
