// Stand-in: the name the wallet screens give a recharge offer; it is app.props.RechargeInfo.
package goods

typealias RechargeGoods = app.props.RechargeInfo
