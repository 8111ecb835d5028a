package com.brilatix.app.data.theme.repositories
