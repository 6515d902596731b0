/*
 * The stand-in server's content (see StubServer): the data file it loads at start. Titles and texts
 * marked {t} are filled with the topics, so a small file gives every paged list more than one page.
 */
package com.melretia.server;

final class Seed {
    private Seed() {
    }

    static final String JSON = """
{
 "version": "1.1.0",
 "categories": ["要闻", "区块链", "行情", "政策"],
 "authors": [
  {"nickname": "链上观察", "abstract": "专注区块链行业深度报道", "cert": 1},
  {"nickname": "币圈老张", "abstract": "十年投资经验，分享行情观点", "cert": 0},
  {"nickname": "科技前线", "abstract": "关注前沿技术与应用落地", "cert": 1},
  {"nickname": "财经速递", "abstract": "每日财经要闻快速解读", "cert": 0},
  {"nickname": "数字资产研究院", "abstract": "数字资产研究与数据分析", "cert": 1}
 ],
 "demo": {"account": "13800138000", "password": "123456", "nickname": "演示用户", "score": 1000},
 "topics": ["比特币", "以太坊", "稳定币", "数字钱包", "矿业", "跨链技术", "去中心化金融", "交易所", "数字人民币", "NFT", "公链", "隐私计算"],
 "titles": ["{t}周报：市场情绪持续回暖", "一文读懂{t}的核心机制", "{t}迎来新进展，业内人士怎么看", "{t}行业调查：机遇与风险并存"],
 "paragraphs": [
  "近日，{t}再度成为市场关注的焦点。多位业内人士表示，相关生态正在稳步发展，用户规模持续扩大。",
  "从技术层面看，{t}的底层设计兼顾了安全与效率，但在可扩展性方面仍有改进空间。",
  "分析人士提醒，投资者应理性看待{t}的短期波动，注意防范风险，切勿盲目跟风。"
 ],
 "comments": ["写得很好，学习了", "观点很独到，期待更多分析", "这个行业变化太快了", "说得有道理"],
 "kx_titles": ["{t}24小时成交量明显放大", "{t}社区发布新版路线图", "多家机构发布{t}研究报告", "{t}相关项目完成新一轮融资", "监管部门就{t}发表最新表态", "{t}链上活跃地址数创新高"],
 "kx_bodies": ["<p>据行业数据显示，{t}相关指标近期表现活跃，市场关注度持续上升。</p>", "<p>消息人士透露，{t}领域将有更多项目落地，具体进展有待观察。</p>", "<p>有分析认为，{t}短期内可能继续震荡，投资者需注意风险。</p>"],
 "media": {
  "10": ["三分钟看懂{t}", "{t}深度解读"],
  "11": ["{t}早间播报", "{t}夜话"]
 },
 "coins": [
  {"name": "bitcoin", "symbol": "BTC", "title": "比特币", "price": 43250.5, "volume": 23500000000, "chang": 2.15, "total": 21000000, "market": 19600000, "pub_time": "2009-01-03"},
  {"name": "ethereum", "symbol": "ETH", "title": "以太坊", "price": 2280.3, "volume": 12000000000, "chang": -1.32, "total": 120200000, "market": 120200000, "pub_time": "2015-07-30"},
  {"name": "tether", "symbol": "USDT", "title": "泰达币", "price": 1.0, "volume": 45000000000, "chang": 0.01, "total": 95000000000, "market": 95000000000, "pub_time": "2014-11-26"},
  {"name": "binance-coin", "symbol": "BNB", "title": "币安币", "price": 305.2, "volume": 980000000, "chang": 3.4, "total": 200000000, "market": 153000000, "pub_time": "2017-07-08"},
  {"name": "ripple", "symbol": "XRP", "title": "瑞波币", "price": 0.62, "volume": 1500000000, "chang": -2.8, "total": 100000000000, "market": 54000000000, "pub_time": "2013-02-02"},
  {"name": "cardano", "symbol": "ADA", "title": "艾达币", "price": 0.51, "volume": 410000000, "chang": 5.12, "total": 45000000000, "market": 35000000000, "pub_time": "2017-10-01"},
  {"name": "dogecoin", "symbol": "DOGE", "title": "狗狗币", "price": 0.085, "volume": 620000000, "chang": -4.6, "total": 142000000000, "market": 142000000000, "pub_time": "2013-12-06"},
  {"name": "solana", "symbol": "SOL", "title": "索拉纳", "price": 98.4, "volume": 2100000000, "chang": 7.8, "total": 560000000, "market": 430000000, "pub_time": "2020-03-16"},
  {"name": "polkadot", "symbol": "DOT", "title": "波卡", "price": 7.2, "volume": 250000000, "chang": -0.9, "total": 1400000000, "market": 1280000000, "pub_time": "2020-08-19"},
  {"name": "litecoin", "symbol": "LTC", "title": "莱特币", "price": 71.3, "volume": 360000000, "chang": 1.05, "total": 84000000, "market": 74000000, "pub_time": "2011-10-07"},
  {"name": "tron", "symbol": "TRX", "title": "波场", "price": 0.105, "volume": 290000000, "chang": -1.7, "total": 88000000000, "market": 88000000000, "pub_time": "2017-09-13"},
  {"name": "chainlink", "symbol": "LINK", "title": "链环", "price": 14.6, "volume": 380000000, "chang": 2.9, "total": 1000000000, "market": 570000000, "pub_time": "2017-09-19"}
 ],
 "coin_content": "{t}（{s}）是一种数字资产，于{p}发布。本页资料仅供参考，不构成投资建议。",
 "markets": ["binance", "huobipro", "poloniex", "okex", "zb", "gate-io"],
 "quotes": ["USDT", "BTC"],
 "goods_cats": ["数码产品", "生活用品", "虚拟卡券"],
 "goods": [
  {"cid": 1, "title": "蓝牙耳机", "score": 800, "stock": 20},
  {"cid": 1, "title": "充电宝", "score": 500, "stock": 35},
  {"cid": 1, "title": "智能手环", "score": 1200, "stock": 10},
  {"cid": 1, "title": "硬件钱包", "score": 99999, "stock": 3},
  {"cid": 2, "title": "保温杯", "score": 300, "stock": 50},
  {"cid": 2, "title": "帆布包", "score": 200, "stock": 0},
  {"cid": 2, "title": "定制T恤", "score": 400, "stock": 25},
  {"cid": 2, "title": "雨伞", "score": 150, "stock": 40},
  {"cid": 3, "title": "视频会员月卡", "score": 100, "stock": 100},
  {"cid": 3, "title": "话费充值卡", "score": 120, "stock": 100},
  {"cid": 3, "title": "音乐会员月卡", "score": 90, "stock": 100},
  {"cid": 3, "title": "咖啡兑换券", "score": 60, "stock": 200}
 ],
 "goods_content": "<p>{t}，使用{s}积分即可兑换。</p><p>兑换成功后七个工作日内发货，虚拟卡券将以站内消息发送。</p>",
 "faq": [
  {"title": "如何获得积分？", "content": "<p>完成每日登录、签到、阅读、点赞、评论和分享等任务即可获得算力和积分。</p>"},
  {"title": "积分可以做什么？", "content": "<p>积分可在积分商城兑换商品。</p>"},
  {"title": "忘记密码怎么办？", "content": "<p>在登录页点击“忘记密码”，通过验证码重置密码。</p>"},
  {"title": "如何联系我们？", "content": "<p>在设置中提交意见反馈，我们会尽快回复。</p>"}
 ],
 "messages": ["欢迎使用本应用", "积分商城上新啦", "关于防范诈骗的提醒", "算力规则调整说明", "系统维护通知", "新版本发布", "每日签到送积分", "邀请好友得奖励", "隐私政策更新", "春节活动预告", "行情功能优化", "快讯频道上线"],
 "message_content": "<p>{t}：详情请查看相关页面，感谢您的支持。</p>",
 "pages": {
  "1": {"title": "关于我们", "content": "<p>我们致力于提供及时、专业的财经资讯。</p>"},
  "2": {"title": "合作推广", "content": "<p>广告与合作请通过意见反馈联系我们。</p>"},
  "3": {"title": "版本更新", "content": "<p>新版本修复了若干问题，提升了稳定性。</p>"}
 }
}
""";
}
