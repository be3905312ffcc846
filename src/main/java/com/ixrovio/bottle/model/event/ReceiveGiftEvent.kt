/*
 * Has no fields, so only the type carries meaning to receivers.
 */
package com.ixrovio.bottle.model.event

class ReceiveGiftEvent
