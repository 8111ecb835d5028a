// Run in a micro-frontend page once it has loaded: tells the app (the "ReactNativeWebView"
// interface, MicroFrontendWebViewInterface) whenever the page's history changes, so the app can
// update its back navigation.
(function () {
  if (window.__mfeNavigationScript || !window.ReactNativeWebView) return;
  window.__mfeNavigationScript = true;
  var notify = function () { window.ReactNativeWebView.postMessage('navigationStateChange'); };
  ['pushState', 'replaceState'].forEach(function (name) {
    var original = history[name];
    history[name] = function () {
      var result = original.apply(this, arguments);
      notify();
      return result;
    };
  });
  window.addEventListener('popstate', notify);
})();
