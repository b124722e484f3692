// Triple DES (EDE), ECB with PKCS#5 padding, for the project's pages (copied to js/des3.js);
// needs des.js. des3(key, text, true) codes the UTF-8 bytes of text under a key of 24
// characters (16: the first 8 again as the third key) and gives upper-case hexadecimal;
// des3(key, hex, false) gives the text back.
function des3(key, text, encrypt) {
  var k = desBytes(key);
  if (k.length < 24) k = k.slice(0, 16).concat(k.slice(0, 8));
  var k1 = desKeys(k.slice(0, 8)), k2 = desKeys(k.slice(8, 16)), k3 = desKeys(k.slice(16, 24));
  return desEcb(function (block, enc) {
    return enc ? desBlock(k3, desBlock(k2, desBlock(k1, block, true), false), true)
               : desBlock(k1, desBlock(k2, desBlock(k3, block, false), true), false);
  }, text, encrypt);
}
